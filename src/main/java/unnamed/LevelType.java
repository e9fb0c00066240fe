package unnamed;

/** How long the audio of a failed dictation is kept, in hours. */
public enum LevelType {
    HOURS_1((byte) 1),
    HOURS_6((byte) 6),
    HOURS_24((byte) 24);

    public static final LevelType DEFAULT = HOURS_24;

    /** The hours, the value stored in preferences. */
    public final byte code;

    LevelType(byte code) {
        this.code = code;
    }
}
