package unnamed;

/** Where an issue came from: a pattern rule, the dictionary, a text measure, or the sentence model. */
public enum RuleType {
    RULE,
    DICTIONARY,
    TEXT,
    MODEL
}
