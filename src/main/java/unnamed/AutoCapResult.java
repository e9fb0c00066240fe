package unnamed;

/** The keyboard state after a key and the edit to send (null for none). */
public final class AutoCapResult {
    public EditorState state;
    public KeyboardCommand effect;
}
