/*
 * Composes a history section with three parts: a Keep failed audio switch row, a divider, and a
 * Delete all history button whose subtitle is the pluralised dictation count. The toggle and
 * delete lambdas are built once and stored in the composer's slots, so later recompositions reuse
 * the same instances. The button is enabled only when historyCount is above zero.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class DictationHistoryAction implements Action3 {
    public LevelType scope;
    public Action1 callback;
    public int historyCount;
    public MutableState sink;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LevelType levelType = this.scope;
        Action1 callback = this.callback;
        int count = this.historyCount;
        MutableState sink = this.sink;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The group is skipped only when bit 4 is set and bit 0 is clear, that is when intValue &
        // 17 equals 16. For example, 16 and 18 skip, while 17 composes.
        if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            Object levelStyle = OtherVersion.staticField("unnamed.LevelType", "DEFAULT_STYLE");
            Object toggle = composer.nextSlot();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The Empty marker means nothing is stored at this slot yet. The new lambda is stored
            // so the next composition reads it back.
            if (toggle == empty) {
                toggle = OtherVersion.construct("unnamed.ToggleLambda", (byte) 1);
                composer.storeSlot(toggle);
            }
            OtherVersion.callStatic("unnamed.ActionHelper", "switchRow", "Keep failed audio", levelStyle, levelType, (Action1) toggle, callback, null, null, null, false, null, null, composer, 3078, 4064);
            ActionHelper.divider(0, 1, composer, false);
            String subtitle = Plurals.format("dictation", count);
            // Zero or a negative count disables the button, but the row is still shown.
            boolean enabled = count > 0;
            Object delete = composer.nextSlot();
            if (delete == empty) {
                // The lambda captures sink only when it is first built. A different sink passed on
                // a later composition is not seen, because the stored lambda is reused.
                Object lambda = OtherVersion.construct("unnamed.StateLambda", (byte) 16);
                delete = lambda;
                OtherVersion.set(lambda, "state", sink);
                VarHandle.storeStoreFence();
                composer.storeSlot(delete);
            }
            ActionHelper.buttonRow("Delete all history", (Action) delete, null, subtitle, null, true, enabled, false, composer, 196662, 148);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
