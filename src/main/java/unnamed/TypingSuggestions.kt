package unnamed

/** Suggestions for the word being typed, and the fix that a space would apply (null for none). */
data class TypingSuggestions(val word: String, val suggestions: List<String>, val autoFix: String?) {
    companion object {
        @JvmField
        val EMPTY = TypingSuggestions("", emptyList(), null)
    }
}
