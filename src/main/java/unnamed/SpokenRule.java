package unnamed;

import java.util.List;

/** One spoken-punctuation rule of DictationText: the spoken words, the text they give, and whether it is a line break. */
public final class SpokenRule {
    public final List words;
    public final String text;
    public final boolean lineBreak;

    public SpokenRule(List words, String text, boolean lineBreak) {
        this.words = words;
        this.text = text;
        this.lineBreak = lineBreak;
    }
}
