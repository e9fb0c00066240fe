package unnamed;

/** Deletes before characters before the cursor and after characters after it. */
public final class MoveCursorEffect implements KeyboardCommand {
    public final int before;
    public final int after;

    public MoveCursorEffect(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
