package unnamed;

/** A loaded grammar model: the corrector that runs it and the action that closes its session. */
public final class GrammarBundle {
    public TextCorrector corrector;
    public Action closer;
}
