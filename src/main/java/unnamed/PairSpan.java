package unnamed;

/** A rule match: token indexes first to second (exclusive) and the issue it gives in third. */
public final class PairSpan {
    public final int first;
    public final int second;
    public final Object third;

    public PairSpan(int first, int second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
