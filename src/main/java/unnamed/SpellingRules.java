package unnamed;

import java.util.Collections;
import java.util.Set;

/** The issue ids the spell checker reports as typos; every other correctness issue is grammar. */
public final class SpellingRules {
    public static final Set SPELLING_ISSUE_SET = Collections.singleton("spelling");

    private SpellingRules() {
    }
}
