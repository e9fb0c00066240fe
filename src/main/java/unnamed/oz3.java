package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * Semantics by kind: 4 the actions toggle (R expanded), 5 a pager arrow (R points back); each says
 * what a tap does.
 */
public final class oz3 implements ly0 {
    private final byte kind;
    public boolean R;

    public oz3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        String description = kind == 4 ? (R ? "Show fewer actions" : "Show more actions")
                : (R ? "Previous suggestion" : "Next suggestion");
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
