/*
 * Two-argument callback g that calls one of three composables on DictationComposablesKt by name:
 * DictationTouchArea for kind 0, CancelButton for kind 1 and Placeholder for any other kind. Each
 * call gets the stored content action, the composer and flags with bit 0 set, passed through
 * l52.H. g's second argument is only unboxed.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda2 implements zy0 {
    public final byte kind;

    public jy0 content;
    public int flags;

    @Override
    public final Object g(Object a1, Object a2) {
        switch (this.kind) {
            case 0:
                jy0 action = this.content;
                d01 composer = (d01) a1;
                ((Integer) a2).intValue();
                OtherVersion.callStatic("unnamed.DictationComposablesKt", "DictationTouchArea", action, composer, l52.H(flags | 1));
                return Unit.INSTANCE;
            case 1:
                jy0 action2 = this.content;
                d01 composer2 = (d01) a1;
                ((Integer) a2).intValue();
                OtherVersion.callStatic("unnamed.DictationComposablesKt", "CancelButton", action2, composer2, l52.H(flags | 1));
                return Unit.INSTANCE;
            default:
                jy0 action3 = this.content;
                d01 composer3 = (d01) a1;
                ((Integer) a2).intValue();
                OtherVersion.callStatic("unnamed.DictationComposablesKt", "Placeholder", action3, composer3, l52.H(flags | 1));
                return Unit.INSTANCE;
        }
    }

    public RenderLambda2(byte b) {
        this.kind = b;
    }
}
