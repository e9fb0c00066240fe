package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The learned typing fixes (the typing-fixes store's pairs entry, counted by PairCounter):
 * totals counts each kept "from\tto" pair, nested counts per typed word the fixes that were put
 * back. A fix put back for a typed word is not offered for it again (matches).
 */
public final class ParseResult {
    public static final ParseResult EMPTY = new ParseResult(Collections.emptyMap(), Collections.emptyMap());

    public final Map totals;
    public final Map nested;

    public ParseResult(Map totals, Map nested) {
        this.totals = totals;
        this.nested = nested;
    }

    /** Whether the fix to was put back for the typed word from. */
    public boolean matches(String from, String to) {
        Map fixes = (Map) nested.get(ParseUtils.normalize(from));
        return fixes != null && fixes.containsKey(ParseUtils.normalize(to));
    }
}
