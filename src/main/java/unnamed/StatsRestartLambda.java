/*
 * Redraws one stats card by calling the matching UiHelpersKt body with the saved state, time and
 * changed flags.
 */
package unnamed;

import kotlin.Unit;

/**
 * Recomposes one of the stats panel's cards (UiHelpers) with the same values: kind 0 streakCard,
 * 1 statCardGrid, 2 dictationSummary.
 */
public final class StatsRestartLambda implements zy0 {
    public final int kind;
    public DiagnosticState state;
    public long now;
    public int changed;

    public StatsRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        // The saved flags get their low bit set and pass through ChangeFlags.update before the
        // card receives them.
        int flags = ChangeFlags.update(changed | 1);
        if (kind == 0) {
            UiHelpersKt.streakCard(state, now, composer, flags);
        } else if (kind == 1) {
            UiHelpersKt.statCardGrid(state, now, composer, flags);
        } else {
            UiHelpersKt.dictationSummary(state, now, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
