/*
 * Holds a token sequence together with its analysis in two public final fields.
 */
package unnamed;

public final class ContextPair {
    public final TokenSeq tokens;
    public final AnchorBounds analysis;

    public ContextPair(
            TokenSeq tokens,
            AnchorBounds analysis) {
        this.tokens = tokens;
        this.analysis = analysis;
    }
}
