package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Kind 3: the writing badge's semantics, from the strip state S and whether the result is clean (R). */
public final class ej implements ly0 {
    private final byte kind;
    public boolean R;
    public WritingStripState S;

    public ej(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        int count = S.getIssueCount();
        String description = count > 0 ? (count == 1 ? "1 writing suggestion" : count + " writing suggestions")
                : S.checking ? "Checking your writing" : R ? "No writing issues" : "Check writing";
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
