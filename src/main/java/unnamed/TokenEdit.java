package unnamed;

/** One word's decision in a TextCorrector pass: the word, the label the model predicted (rule) and the label applied (action). */
public final class TokenEdit {
    public String word;
    public String rule;
    public String action;
}
