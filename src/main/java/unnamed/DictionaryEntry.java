package unnamed;

/**
 * The closest dictionary word for a misspelling: the word, its distance in whole edits, its
 * score (lower is better), and lenient, set when the word is one edit away and clearly ahead of
 * the next candidate. Dictionary names the same values word, edits, score and confident.
 */
public final class DictionaryEntry {
    public final String suggestion;
    public final String word;
    public final int editDistance;
    public final int edits;
    public final int cost;
    public final int score;
    public final boolean lenient;
    public final boolean confident;

    public DictionaryEntry(String word, int edits, int score, boolean confident) {
        this.suggestion = word;
        this.word = word;
        this.editDistance = edits;
        this.edits = edits;
        this.cost = score;
        this.score = score;
        this.lenient = confident;
        this.confident = confident;
    }

    @Override
    public final String toString() {
        return "DictionaryEntry(word=" + word + ", edits=" + edits + ", score=" + score + ", confident=" + confident + ")";
    }
}
