package unnamed;

/** Transcription quality setting: the decoding search the local recognizer runs. */
public enum Speed {
    GREEDY_SEARCH("fast", "Fast"),
    MODIFIED_BEAM_SEARCH("balanced", "Balanced"),
    BEAM_SEARCH("accurate", "Accurate");

    public static final Speed DEFAULT = MODIFIED_BEAM_SEARCH;

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    Speed(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
