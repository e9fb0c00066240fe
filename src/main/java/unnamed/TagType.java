package unnamed;

/** How long a local model stays loaded after dictation stops. */
public enum TagType {
    IMMEDIATELY("immediately", "Immediately"),
    SECONDS_30("30s", "30 seconds"),
    MINUTES_2("2m", "2 minutes"),
    MINUTES_10("10m", "10 minutes"),
    UNTIL_CLOSED("until_closed", "Until the app closes");

    public static final TagType DEFAULT = MINUTES_2;

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    TagType(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
