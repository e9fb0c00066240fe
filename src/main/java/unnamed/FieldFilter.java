package unnamed;

/** Clipboard history retention setting. */
public enum FieldFilter {
    ONE_HOUR("1h", "1 hour"),
    ONE_DAY("1d", "1 day"),
    ONE_WEEK("1w", "1 week");

    public static final FieldFilter DEFAULT = ONE_DAY;

    /** The value stored in preferences. */
    public final String value;
    public final String label;

    FieldFilter(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /** The entry stored under value; a missing or unknown value gives DEFAULT. */
    public static FieldFilter fromValue(String value) {
        for (FieldFilter filter : values()) {
            if (filter.value.equals(value)) {
                return filter;
            }
        }
        return DEFAULT;
    }
}
