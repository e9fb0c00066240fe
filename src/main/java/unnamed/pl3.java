/*
 * Sets a suggestion card's accessibility description from the suggestion and its replacement text.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Kind 27: a suggestion card's text says the change: suggestion S, its replacement R. */
public final class pl3 implements ly0 {
    private final byte kind;
    public String R;
    public SearchItem S;

    public pl3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        String original = S.original();
        // A null replacement uses the message; an empty one reads Remove, and an empty original
        // reads Insert. So "teh" to "the" reads Change "teh" to "the", and when both are empty it
        // reads Remove "".
        String description = R == null ? S.message
                : R.length() == 0 ? "Remove \u201c" + original + "\u201d"
                : original.length() == 0 ? "Insert \u201c" + R + "\u201d"
                : "Change \u201c" + original + "\u201d to \u201c" + R + "\u201d";
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
