package unnamed;

/** Maximum recording length setting, in minutes. */
public enum AppConfig {
    MINUTES_1((byte) 1),
    MINUTES_2((byte) 2),
    MINUTES_5((byte) 5),
    MINUTES_10((byte) 10),
    MINUTES_15((byte) 15);

    public static final AppConfig DEFAULT = MINUTES_5;

    /** The minutes, the value stored in preferences. */
    public final byte code;
    public final byte minutes;

    AppConfig(byte minutes) {
        this.code = minutes;
        this.minutes = minutes;
    }
}
