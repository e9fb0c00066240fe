package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * Semantics of a suggestion R by kind: 0 its card title is a heading; 1 its chip says what applying it
 * does (the replacement, a removal, or the title when it has no replacement).
 */
public final class s94 implements ly0 {
    private final byte kind;
    public SearchItem R;

    public s94(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        if (kind == 0) {
            SemanticsPropertiesKt.heading(semantics);
        } else {
            String replacement = R.replacement();
            String description = replacement == null ? R.title
                    : replacement.length() == 0 ? "Remove \u201c" + R.original() + "\u201d"
                    : "Use \u201c" + replacement + "\u201d";
            SemanticsPropertiesKt.setContentDescription(semantics, description);
        }
        return Unit.INSTANCE;
    }
}
