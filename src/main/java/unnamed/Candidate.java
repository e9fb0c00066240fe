package unnamed;

/** A suggestion candidate: its tier (0 near key, 1 one edit, 2 two edits), word index and word. */
public final class Candidate {
    public final int score;
    public final int index;
    public final String word;

    public Candidate(int score, int index, String word) {
        this.score = score;
        this.index = index;
        this.word = word;
    }

    /** Set for a word on the excluded list; ValueConverter kind 6 filters such candidates out. */
    public boolean excluded;

    public boolean isExcluded() {
        return excluded;
    }
}
