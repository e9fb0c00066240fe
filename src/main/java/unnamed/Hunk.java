package unnamed;

/** A differing stretch of two token lists: [startA, endA) of the first against [startB, endB) of the second. */
public final class Hunk {
    public final int startA;
    public final int endA;
    public final int startB;
    public final int endB;

    public Hunk(int startA, int endA, int startB, int endB) {
        this.startA = startA;
        this.endA = endA;
        this.startB = startB;
        this.endB = endB;
    }

    @Override
    public final String toString() {
        return "Hunk(" + startA + ", " + endA + ", " + startB + ", " + endB + ")";
    }
}
