package unnamed

import java.util.Locale

/** Sets of known words for the writing check. */
object WordSets {
    /**
     * The words a check accepts: the given words and the blocked suggestions (real words that are
     * only never suggested), lowercased.
     */
    @JvmStatic
    fun merge(words: List<String>, blocked: String?): Set<String> =
        (words + TextWords.split(blocked)).mapTo(LinkedHashSet()) { it.lowercase(Locale.ROOT) }
}
