package unnamed;

/** The one edit a key press sends to the editor, handled by the input method service. */
public interface KeyboardCommand {
}
