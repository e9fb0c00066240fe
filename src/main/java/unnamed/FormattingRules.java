package unnamed;

/** How TextFormatter formats a suggestion's text: capitalize a sentence's first letter. */
public final class FormattingRules {
    public final boolean capitalizeSentences;

    public FormattingRules(boolean capitalizeSentences) {
        this.capitalizeSentences = capitalizeSentences;
    }
}
