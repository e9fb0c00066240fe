package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The tokens of one span with the part-of-speech tags predicted for them (tags hold one entry per
 * token of the span, from span.firstToken). Indexes are token indexes of the whole text.
 */
public final class TokenSequence {
    public ArrayList tokens;
    public Span span;
    public List tags;

    /** True for an index inside the span. */
    public final boolean isValid(int index) {
        return index >= span.firstToken && index <= span.lastToken;
    }

    /** The normalized text of the token at index. */
    public final String word(int index) {
        return ((Token2) tokens.get(index)).normalized;
    }

    /** The tag predicted for the token at index. */
    public final String tag(int index) {
        return (String) tags.get(index - span.firstToken);
    }
}
