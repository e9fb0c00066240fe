package unnamed;

/** Ends the composing prefix as it stands. */
public final class ClearPrefixEffect implements KeyboardCommand {
    public static final ClearPrefixEffect INSTANCE = new ClearPrefixEffect();
}
