package unnamed;

/** Sets the composing prefix to text. */
public final class PrefixEffect implements KeyboardCommand {
    public String text;
}
