package unnamed;

/** Shift state of the letters layout: off, for the next letter only, or locked. */
public enum CapsMode {
    OFF,
    ONCE,
    LOCKED
}
