package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The stats panel's reset dialog flag (UiHelpers.dictationTotalsPanel): kind 16 opens it, 17 closes it. */
public final class DialogFlagAction implements Callback0 {
    public final int kind;
    public MutableState flag;

    public DialogFlagAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 16);
        return Unit.INSTANCE;
    }
}
