/*
 * Keeps one dictationTotalsPanel call's state, time, reset callback and modifier so that g can run
 * it again with the composer it is handed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Recomposes UiHelpers.dictationTotalsPanel with the same values. */
public final class TotalsRestartLambda implements zy0 {
    public DiagnosticState state;
    public long now;
    public Callback0 onReset;
    public Modifier modifier;
    public int changed;

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // The saved changed flags pass with bit 0 set; changedArg is not used.
        UiHelpersKt.dictationTotalsPanel(state, now, onReset, modifier, Composer.of(composerArg), ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
