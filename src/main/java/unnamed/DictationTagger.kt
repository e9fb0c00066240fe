package unnamed

/** Reads a dictated text for corrections after it is inserted. */
object DictationTagger {
    /**
     * The words of [text] that may need a correction: those that are neither English words nor in
     * the user's [dictionary] (a comma or line separated list, or a language code).
     */
    fun bestResult(text: String, dictionary: String, isEnglishWord: (String) -> Boolean): List<String> {
        val own = dictionary.split(',', '\n').map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()
        return Regex("[\\p{L}'’]+").findAll(text).map { it.value }
            .filter { !isEnglishWord(it) && it.lowercase() !in own }
            .distinct()
            .toList()
    }
}
