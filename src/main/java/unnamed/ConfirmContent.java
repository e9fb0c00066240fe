/*
 * Renders the confirm button of a reset dialog: a text button labelled Reset whose click runs the
 * stored action and then sets the flag state to false. Both action and flag must be set before the
 * button is clicked, and if action throws, the flag keeps its value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kind 18: the stats panel's reset dialog confirm button (UiHelpers.dictationTotalsPanel): Reset
 * runs the action and closes the dialog.
 */
public final class ConfirmContent implements hr0 {
    public final int kind;
    public Callback0 action;
    public MutableState flag;

    public ConfirmContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // Built anew on each composition, it reads the fields only when clicked, so later
            // changes to action or flag still take effect.
            Callback0 confirm = () -> {
                action.invoke();
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Material.textButton(confirm, ComposableLambdaImpl3.remember(-1171893525, (ir0) (scope, c, ch) -> {
                qn3.b("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return Unit.INSTANCE;
            }, composer), composer);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
