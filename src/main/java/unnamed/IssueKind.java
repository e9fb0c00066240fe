package unnamed;

/** What the spell checker reports for a span: nothing wrong, a typo, or a grammar error. */
public enum IssueKind {
    FINE,
    TYPO,
    GRAMMAR
}
