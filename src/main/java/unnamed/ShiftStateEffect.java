package unnamed;

/** Return: sends the editor action or a new line. */
public final class ShiftStateEffect implements KeyboardCommand {
    public static final ShiftStateEffect INSTANCE = new ShiftStateEffect();
}
