package unnamed;

import java.util.Set;

/**
 * What one StyleChecker.check reports: the categories shown, the words never flagged, whether
 * capitalization is relaxed (typed text that may be all lowercase), and the opt-in rule groups
 * that are switched on.
 */
public final class CheckOptions {
    public final Set categories;
    public final Set ignoredWords;
    public final boolean relaxCapitalization;
    public final Set enabledGroups;

    public CheckOptions(Set categories, Set ignoredWords, boolean relaxCapitalization, Set enabledGroups) {
        this.categories = categories;
        this.ignoredWords = ignoredWords;
        this.relaxCapitalization = relaxCapitalization;
        this.enabledGroups = enabledGroups;
    }
}
