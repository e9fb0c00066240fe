package unnamed;

/** Keyboard height setting. */
public enum Density2 {
    COMPACT("compact", "Compact"),
    NORMAL("default", "Default"),
    TALL("tall", "Tall");

    public static final Density2 DEFAULT = NORMAL;

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    Density2(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
