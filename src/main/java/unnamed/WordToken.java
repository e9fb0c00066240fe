package unnamed;

/** A word of a segment TextCorrector works on: its text, the space before it, and whether it is fixed (a protected placeholder). */
public final class WordToken {
    public final String text;
    public final String space;
    public final boolean fixed;

    public WordToken(String text, String space, boolean fixed) {
        this.text = text;
        this.space = space;
        this.fixed = fixed;
    }
}
