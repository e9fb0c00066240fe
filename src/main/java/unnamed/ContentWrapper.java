/*
 * Two-argument callback g that forwards stored state to a composable, reached by class and method
 * name and chosen by kind. The fields content, owner and flag are read as a different type for
 * each kind. content is a ConnectionReport, a Modifier or a plain object, and owner is a jy0, a
 * zy0 or a plain object. g's first argument is the composer and its second is only unboxed. flags
 * gets bit 0 set before it passes through l52.H.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentWrapper implements zy0 {
    public Object content;
    public int flags;
    public final byte kind;
    public boolean flag;
    public Object owner;

    @Override
    public final Object g(Object a1, Object a2) {
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                ConnectionReport report = (ConnectionReport) this.content;
                jy0 action = (jy0) this.owner;
                d01 composer = (d01) a1;
                ((Integer) a2).intValue();
                OtherVersion.callStatic("unnamed.BlendModes", "render", z, report, action, composer, l52.H(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                jy0 onConfirm = (jy0) this.owner;
                boolean z2 = this.flag;
                Modifier onCancel = (Modifier) this.content;
                d01 composer2 = (d01) a1;
                ((Integer) a2).getClass();
                OtherVersion.callStatic("unnamed.ProgressionUtils", "render", l52.H(this.flags | 1), onConfirm, composer2, onCancel, z2);
                return Unit.INSTANCE;
            case 2:
                Modifier argType = (Modifier) this.content;
                zy0 function2 = (zy0) this.owner;
                int changed = l52.H(this.flags | 1);
                // Kind 2 turns flag into 0 or 1 for the last int argument.
                int i = this.flag ? 1 : 0;
                d01 composer3 = (d01) a1;
                ((Integer) a2).getClass();
                OtherVersion.callStatic("unnamed.GroupUtils", "renderGroup", argType, function2, composer3, changed, i);
                return Unit.INSTANCE;
            // Covers kind 3 and every other kind value.
            default:
                boolean active = this.flag;
                Object mode = this.content;
                Object target = this.owner;
                d01 composer4 = (d01) a1;
                ((Integer) a2).getClass();
                OtherVersion.callStatic("unnamed.m02", "c", active, mode, target, composer4, l52.H(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ContentWrapper(byte b) {
        this.kind = b;
    }
}
