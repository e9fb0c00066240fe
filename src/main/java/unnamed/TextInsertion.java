package unnamed;

/**
 * Dictated text placed into the home screen's own text field (ImeCoroutine kind 0): the field's new
 * text, the part that was inserted (with any spaces added around it) and where that part starts.
 */
public final class TextInsertion {
    public String text;
    public String insertedText;
    public int start;
}
