/*
 * Reruns dictationTotalsPanel with the state, time and reset callback kept from the earlier call,
 * always with a null modifier.
 */
package unnamed;

import kotlin.Unit;

/** Kind 2: recomposes UiHelpers.dictationTotalsPanel after its empty hint (no modifier was given). */
public final class EmptyPanelRestartLambda implements zy0 {
    public final int kind;
    public DiagnosticState state;
    public long now;
    public Callback0 onReset;
    public int changed;

    public EmptyPanelRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // The low bit set by changed | 1 is Compose's force flag, so the panel recomposes even
        // with the same arguments.
        UiHelpersKt.dictationTotalsPanel(state, now, onReset, null, Composer.of(composerArg), ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
