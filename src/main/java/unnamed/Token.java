package unnamed;

import java.util.Locale;

/**
 * One word of dictated text as DictationText.flushToken splits it: the text gathered before it
 * (its separator), its leading punctuation, its core and its trailing punctuation.
 */
public final class Token {
    public String separator;
    public String prefix;
    public String word;
    public String suffix;

    public Token(String separator, String prefix, String word, String suffix) {
        this.separator = separator;
        this.prefix = prefix;
        this.word = word;
        this.suffix = suffix;
    }

    /** The core in lower case (Locale.ROOT), as DictationText's word sets hold their entries. */
    public String normalizedWord() {
        return word.toLowerCase(Locale.ROOT);
    }
}
