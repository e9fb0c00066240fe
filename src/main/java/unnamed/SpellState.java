package unnamed;

import java.util.Set;

/** A word to check against an engine, with its strictness and its extra and ignored words. */
public final class SpellState {
    public final byte kind;
    public SuggestionEngine engine;
    public String word;
    public boolean strict;
    public Set<String> extraWords;
    public Set<String> ignoredWords;

    public SpellState(byte kind) {
        this.kind = kind;
    }
}
