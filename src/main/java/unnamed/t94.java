package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * By kind: 0 is SuggestionCard's restart (suggestion R, text S); 1 is a suggestion chip's content, its
 * label S on one line, cut with an ellipsis.
 */
public final class t94 implements zy0 {
    private final byte kind;
    public SearchItem R;
    public String S;

    public t94(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind == 0) {
            WritingSuggestionsKt.SuggestionCard(R, S, (d01) composer, ChangeFlags.updateChangedFlags(1));
        } else {
            // Text(label, overflow = Ellipsis, maxLines = 1); every other parameter keeps its default.
            qn3.b(S, b74.P(h12.a, 12.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0,
                    241660);
        }
        return Unit.INSTANCE;
    }
}
