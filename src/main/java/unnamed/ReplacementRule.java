package unnamed;

/** One fix for CacheEntryUpdater to count: the word as it was, the word it became, and its flags as WordEntry keeps them. */
public final class ReplacementRule {
    public final String from;
    public final String to;
    public final boolean capitalized;
    public final boolean learned;

    public ReplacementRule(String from, String to, boolean capitalized, boolean learned) {
        this.from = from;
        this.to = to;
        this.capitalized = capitalized;
        this.learned = learned;
    }
}
