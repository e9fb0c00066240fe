package unnamed;

/** A pattern element that matches a token by a rule name (EnglishRuleMatcher.matchesRule). */
public final class TagRule implements Rule {
    public String tag;
}
