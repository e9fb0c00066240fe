package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Kind 4: the undo button of the ignored-word notice names the word R it brings back. */
public final class k74 implements ly0 {
    private final byte kind;
    public String R;

    public k74(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                "Undo ignoring \u201c" + R + "\u201d");
        return Unit.INSTANCE;
    }
}
