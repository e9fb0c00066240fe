package unnamed;

/** Split keyboard setting: split automatically on wide screens, always, or never. */
public enum LogLevel {
    AUTO("auto", "Auto"),
    ALWAYS("always", "Always"),
    NEVER("never", "Never");

    public static final LogLevel DEFAULT = AUTO;

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    LogLevel(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
