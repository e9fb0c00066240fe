package unnamed;

/**
 * The optional sentence model StyleChecker.check runs on each span: returns the corrected
 * sentence, or null when it cannot correct it.
 */
public interface SentenceCorrector {
    String correct(String sentence);
}
