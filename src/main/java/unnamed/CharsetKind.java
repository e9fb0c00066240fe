package unnamed;

/** Dictation tone setting: the start and stop cues, or none. */
public enum CharsetKind {
    LIFT("lift", "Lift"),
    FLICK("flick", "Flick"),
    EMBER("ember", "Ember"),
    STEP("step", "Step"),
    VOCA("voca", "Voca"),
    SOFT("soft", "Soft"),
    CHIRP("chirp", "Chirp"),
    SCALE("scale", "Scale"),
    DROP("drop", "Drop"),
    GLASS("glass", "Glass"),
    OFF("off", "Off");

    public static final CharsetKind DEFAULT = VOCA;

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    CharsetKind(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
