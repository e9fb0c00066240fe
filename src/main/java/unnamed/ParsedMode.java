package unnamed;

import java.util.List;

/** Writing style applied to dictated text, from the model's raw output to an excited tone. */
public enum ParsedMode {
    RAW("raw", "Raw"),
    CLEAN("clean", "Clean"),
    FORMAL("formal", "Formal"),
    CASUAL("casual", "Casual"),
    VERY_CASUAL("very_casual", "Very casual"),
    EXCITED("excited", "Excited");

    public static final ParsedMode DEFAULT = CLEAN;

    /** Every mode, in the order settings shows them. */
    public static final List<ParsedMode> ALL_MODES = List.of(values());

    /** The value stored in preferences. */
    public final String key;
    private final String label;

    ParsedMode(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public final String label() {
        return label;
    }

    /** The mode stored under key; a missing or unknown key gives DEFAULT. */
    public static ParsedMode parseMode(String key) {
        for (ParsedMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return DEFAULT;
    }
}
