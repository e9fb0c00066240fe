/*
 * Composable callback that calls the render method of unnamed.ProgressionUtils, named by class and
 * method strings, passing the captured model, modifier, hidden flag, code and level along with the
 * Composer given as the first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommandInvoker implements Function2 {
    public ImeSetupStatus model;
    public Modifier argType;
    public boolean hidden;
    public short code;
    public byte level;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImeSetupStatus imeSetupStatus = this.model;
        Modifier argType = this.argType;
        boolean hidden = this.hidden;
        short code = this.code;
        byte level = this.level;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of code is set before the value goes through ChangeFlags.update.
        OtherVersion.callStatic("unnamed.ProgressionUtils", "render", imeSetupStatus, argType, hidden, composer, ChangeFlags.update(code | 1), level);
        return Unit.INSTANCE;
    }
}
