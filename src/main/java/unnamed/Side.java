package unnamed;

/** One-handed keyboard setting: off, or the keys pulled to one side. */
public enum Side {
    OFF("off", "Off"),
    LEFT("left", "Left"),
    RIGHT("right", "Right");

    /** The value stored in preferences. */
    public final String key;
    public final String label;

    Side(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
