package unnamed;

import java.util.Locale;

/**
 * One learned correction of the correction-learning store: the word as heard, the word it was fixed
 * to, how often, when last, and whether the fix was a capital or a learned rule.
 */
public final class WordEntry {
    public final String from;
    public final String to;
    public final int count;
    public final long timestamp;
    public final boolean capitalized;
    public final boolean learned;

    public WordEntry(String from, String to, int count, long timestamp, boolean capitalized, boolean learned) {
        this.from = from;
        this.to = to;
        this.count = count;
        this.timestamp = timestamp;
        this.capitalized = capitalized;
        this.learned = learned;
    }

    /** The lowercased source, an arrow, then the target: the key CacheEntryUpdater matches on. */
    public String key() {
        return from.toLowerCase(Locale.ROOT) + "→" + to;
    }
}
