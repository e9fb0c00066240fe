/*
 * Keeps the enabled value of an earlier PulseAlpha call so that call can be run again through
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: GreetingAnimations.PulseAlpha's restart block, run again with the same enabled. */
public final class EnabledLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public boolean enabled;

    public EnabledLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored and 1 is passed instead, which forces the rerun.
        GreetingAnimations.PulseAlpha(enabled, (UiComposer) Composer.of(composer), ChangeFlags.update(1));
        return Unit.INSTANCE;
    }
}
