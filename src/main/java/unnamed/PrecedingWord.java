package unnamed;

/** TitleCaser: the word before a digit (when one space parts them), and whether a sentence starts there. */
public final class PrecedingWord {
    public final String word;
    public final boolean hasWord;
    public final boolean atSentenceStart;

    public PrecedingWord(String word, boolean hasWord, boolean atSentenceStart) {
        this.word = word;
        this.hasWord = hasWord;
        this.atSentenceStart = atSentenceStart;
    }
}
