package unnamed;

/** A literal term that TokenFormatter kind 14 turns into a whole-token regex group. */
public final class Term {
    public String text;
}
