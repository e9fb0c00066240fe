package unnamed

import java.util.Locale

/** Case of one word of a selection by kind: kind 7 gives Title case (first letter upper, the rest lower). */
class WordCaseTransform(val kind: Int) {
    fun transform(index: Int, word: String): Any {
        val lower = word.lowercase(Locale.ROOT)
        return lower.replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
}
