package unnamed

/** Writing suggestions found on a checked text, placed on the text around the cursor now. */
object SuggestionMapper {
    /**
     * The corrections whose original text is still where the check found it: at the same place when
     * the text before it did not change, else moved by the change in length when it lies after the
     * changed part. The others are dropped.
     */
    @JvmStatic
    fun map(suggestions: List<SearchItem>, checkedText: String, window: TextWindow): List<SearchItem> {
        val moved = SuggestionText.shift(checkedText, window.text, suggestions)
        return moved.filter { s ->
            s.replacement != null && s.start >= 0 && s.end <= window.text.length &&
                window.text.regionMatches(s.start, s.originalText, 0, s.originalText.length)
        }
    }
}
