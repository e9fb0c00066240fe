package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Known words (lowercase), plus per-language word sets: strict ones always count, loose ones only
 * when a check is not strict.
 */
public final class Lexicon {
    public static final Lexicon EMPTY = new Lexicon(Collections.emptySet(), Collections.emptyMap(), Collections.emptyMap());
    public final Set<String> words;
    public final Map strictWordsByLanguage;
    public final Map looseWordsByLanguage;

    public Lexicon(Set<String> words, Map strictWordsByLanguage, Map looseWordsByLanguage) {
        this.words = words;
        this.strictWordsByLanguage = strictWordsByLanguage;
        this.looseWordsByLanguage = looseWordsByLanguage;
    }

    /**
     * A strict check accepts the word in lowercase, or capitalized only at its first letter; a loose
     * one accepts any case.
     */
    public boolean contains(String word, boolean strict) {
        String lower = word.toLowerCase(Locale.ROOT);
        if (!words.contains(lower)) {
            return false;
        }
        if (!strict || word.length() < 2) {
            return true;
        }
        return word.substring(1).equals(lower.substring(1));
    }
}
