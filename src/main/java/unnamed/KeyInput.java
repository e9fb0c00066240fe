package unnamed;

/** One key press: its kind, the text it types and, for a layout key, the layout it opens. */
public final class KeyInput {
    public final KeyType type;
    public final String text;
    public final KeyboardLayout layoutHint;

    public KeyInput(KeyType type, String text, KeyboardLayout layoutHint) {
        this.type = type;
        this.text = text;
        this.layoutHint = layoutHint;
    }
}
