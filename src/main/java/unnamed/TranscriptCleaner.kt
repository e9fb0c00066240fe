package unnamed

/** Dictated text made ready to insert. */
object TranscriptCleaner {
    private val spaces = Regex("\\s+")

    /** The text with each run of white space (line breaks too) made one space, trimmed. */
    @JvmStatic
    fun clean(text: String): String? = text.replace(spaces, " ").trim()
}
