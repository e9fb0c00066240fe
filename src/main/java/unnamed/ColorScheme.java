package unnamed;

/** Chinese script setting: as the model writes it, or converted to Traditional. */
public enum ColorScheme {
    UNCHANGED("unchanged", "Unchanged"),
    TRADITIONAL_TAIWAN("zh_tw", "Traditional (Taiwan)"),
    TRADITIONAL_HONG_KONG("zh_hk", "Traditional (Hong Kong)");

    public static final ColorScheme DEFAULT = UNCHANGED;

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    ColorScheme(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
