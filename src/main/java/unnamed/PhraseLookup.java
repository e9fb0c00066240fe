package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Used by TextJoiner.joinPhrase: whether a phrase joined across a chunk cut is accepted, for the
 * languages it knows.
 */
public final class PhraseLookup {
    /** The language tags whose phrases are looked up ("auto" when none is known). */
    public static final Set<String> entries = ArrayUtil.setOf("auto", "en");

    private PhraseLookup() {}

    public static boolean accepts(String phrase, String languageTag, Function1 check) {
        String language = languageTag.length() >= 2 ? languageTag.substring(0, 2) : languageTag;
        return (entries.contains(languageTag) || entries.contains(language)) && (Boolean) check.invoke(phrase);
    }
}
