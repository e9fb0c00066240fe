package unnamed

/** The custom vocabulary setting: one entry a line or comma, each a word or "heard => written". */
object VocabularyEntries {
    /** The written words of the entries. */
    @JvmStatic
    fun toWords(text: String?): List<String> = TextWords.split(text).map { entry ->
        val arrow = entry.indexOf("=>")
        if (arrow >= 0) entry.substring(arrow + 2).trim() else entry
    }.filter { it.isNotEmpty() }
}
