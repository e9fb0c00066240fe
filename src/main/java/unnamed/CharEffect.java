package unnamed;

/** Commits text. */
public final class CharEffect implements KeyboardCommand {
    public String text;
}
