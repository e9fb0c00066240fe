package unnamed

/** Writing suggestions against a text. */
object SuggestionText {
    /** The text with the suggestion's replacement, or null when its original text is not at its place. */
    @JvmStatic
    fun apply(text: String, suggestion: SearchItem): String? {
        val replacement = suggestion.replacement ?: return null
        if (suggestion.start < 0 || suggestion.end > text.length || suggestion.start > suggestion.end) return null
        if (!text.regionMatches(suggestion.start, suggestion.originalText, 0, suggestion.originalText.length)) return null
        return text.substring(0, suggestion.start) + replacement + text.substring(suggestion.end)
    }

    /**
     * The suggestions moved from [before] to [after]: those before the changed part stay, those
     * after it move by the change in length, and those that touch it are dropped.
     */
    @JvmStatic
    fun shift(before: String, after: String, suggestions: List<SearchItem>): List<SearchItem> {
        val max = minOf(before.length, after.length)
        var prefix = 0
        while (prefix < max && before[prefix] == after[prefix]) prefix++
        var suffix = 0
        while (suffix < max - prefix && before[before.length - 1 - suffix] == after[after.length - 1 - suffix]) suffix++
        val changedEnd = before.length - suffix
        val delta = after.length - before.length
        val out = ArrayList<SearchItem>()
        for (s in suggestions) {
            when {
                s.end <= prefix -> out.add(s)
                s.start >= changedEnd -> out.add(moved(s, delta))
            }
        }
        return out
    }

    @JvmStatic
    fun moved(s: SearchItem, delta: Int): SearchItem = if (delta == 0) s else SearchItem(
        s.start + delta, s.end + delta, s.originalText, s.replacement, s.displayStart + delta, s.displayEnd + delta,
        s.id, s.category, s.title, s.message, s.lenient, s.type, s.ruleName,
    )
}
