package unnamed;

/**
 * A piece of text between sentence ends or clause breaks, as StyleChecker.check cuts it:
 * firstToken and lastToken are token indexes (both inclusive), start and end the UTF-16 offsets
 * of that range (end exclusive), and group counts the clause breaks (line breaks) before it.
 */
public final class Span {
    public int firstToken;
    public int lastToken;
    public int start;
    public int end;
    public int group;

    @Override
    public final String toString() {
        return "Span(firstToken=" + firstToken + ", lastToken=" + lastToken + ", start=" + start + ", end=" + end + ", group=" + group + ")";
    }
}
