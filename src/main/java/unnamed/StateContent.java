/*
 * Draws a Cancel text button inside a composable slot; pressing it writes false into target, which
 * must be set before the first press.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 16: a dialog's Cancel button; it lowers the flag in target, which closes the dialog. */
public final class StateContent implements Function2 {
    public final byte kind;
    public MutableState target;

    public StateContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The changed flags decide through composer.shouldExecute whether the button is drawn
        // again; low bits equal to 2 mean the caller saw no change, so the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function0 cancel = () -> {
                target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // Mask 510 sets bits 1 to 8, so every TextButton parameter between onClick and the
            // content takes its default; 0 passes no changed flags.
            ButtonKt.TextButton(cancel, null, false, null, null, null, null, null, null, ContextOps.label("Cancel"), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
