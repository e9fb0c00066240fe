package unnamed;

/** Autocorrect strength setting. */
public enum AnimationSpeed {
    MILD("mild", "Mild"),
    NORMAL("normal", "Normal"),
    AGGRESSIVE("aggressive", "Aggressive");

    public static final AnimationSpeed DEFAULT = NORMAL;

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    AnimationSpeed(String key, String label) {
        this.key = key;
        this.label = label;
    }

    /** The choices offered in settings, in order. */
    public static final java.util.List<AnimationSpeed> STRENGTH_OPTIONS = java.util.List.of(values());
}
