package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Kind 16: a stat card's semantics (UiHelpers.statCard); the card reads as its label, value and line. */
public final class StatCardAction implements Callback1 {
    public final int kind;
    public StatCardData data;

    public StatCardAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                data.label + ": " + data.description + " " + data.footnote);
        return Unit.INSTANCE;
    }
}
