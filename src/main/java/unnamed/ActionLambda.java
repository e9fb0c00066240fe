package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The delete dialog's dismiss button (kind 3): "Cancel" closes the dialog and keeps the selection.
 * The stats panel's reset dialog (UiHelpers.dictationTotalsPanel) has the same Cancel on its flag.
 */
public final class ActionLambda implements hr0, Action, tq0 {
    public final int kind;
    public MutableState deleteDialogVisible;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            CallbackAdapterLambda close = new CallbackAdapterLambda(27);
            close.state = this.deleteDialogVisible;
            Material.textButton(close, ComposableLambdaImpl3.remember(-2053611005, (ir0) (scope, c, ch) -> {
                qn3.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, composer), composer);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }

    // The welcome's "Get started" (ComposeLambda kind 1) as a click.
    public Action action;
    public MutableState state;

    /** Get started: marks the start as taken (the button turns off) and runs the action. */
    @Override
    public final Object call() {
        state.setValue(Boolean.TRUE);
        return action.invoke();
    }

    // Kind 1: the gateway card's keyboard Done runs the action while flag says it may.
    public boolean flag;

    @Override
    public final Object l(Object keyboardActionScope) {
        if (flag) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
