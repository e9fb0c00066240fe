package unnamed;

import java.util.Locale;

/**
 * One token of a text as TextSegmenter.tokenize cuts it: its text and UTF-16 offsets (end
 * exclusive), whether it is a word run, and the forms the checkers compare. The files that read
 * a token name some fields twice: word is text; lower and lemma are normalized (lowercase in
 * Locale.ROOT with U+2019 turned into an ASCII apostrophe).
 */
public final class Token2 {
    public final String text;
    public final String word;
    public final int start;
    public final int end;
    /** True for a run of word characters, false for a single other code point. */
    public final boolean isWord;
    /** True when the text holds at least one letter. */
    public final boolean hasLetter;
    public final String normalized;
    public final String lower;
    public final String lemma;
    /** A token with text can be matched; only an empty one never matches a rule. */
    public final boolean valid;

    public Token2(String text, int start, int end, boolean isWord) {
        this.text = text;
        this.word = text;
        this.start = start;
        this.end = end;
        this.isWord = isWord;
        boolean letter = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                letter = true;
                break;
            }
        }
        this.hasLetter = letter;
        this.normalized = text.toLowerCase(Locale.ROOT).replace('\u2019', '\'');
        this.lower = normalized;
        this.lemma = normalized;
        this.valid = text.length() > 0;
    }

    public final boolean isWord() {
        return isWord;
    }

    /** A word with a letter in it can be the subject a verb agrees with. */
    public final boolean isAgreementSubject() {
        return isWord && hasLetter;
    }

    @Override
    public final String toString() {
        return "Token(" + text + ", " + start + ", " + end + ")";
    }
}
