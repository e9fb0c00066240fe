package unnamed;

/** A word around the cursor: index counted back from the end of the text before, length after. */
public final class WordMatch {
    public final int index;
    public final int length;
    public final String word;

    public WordMatch(int index, int length, String word) {
        this.index = index;
        this.length = length;
        this.word = word;
    }
}
