/*
 * Runs GreetingAnimations.CycleLanguage again with the enabled flag and modifier kept in its
 * fields. invoke reads neither its kind nor the incoming flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: GreetingAnimations.CycleLanguage's restart block, run again with the same enabled and modifier. */
public final class CycleContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public boolean enabled;
    public Modifier modifier;

    public CycleContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer goes through Composer.of to become a UiComposer. ChangeFlags.update(1)
        // stands in for the changed argument, which is never passed on.
        GreetingAnimations.CycleLanguage(enabled, modifier, (UiComposer) Composer.of(composer), ChangeFlags.update(1));
        return Unit.INSTANCE;
    }
}
