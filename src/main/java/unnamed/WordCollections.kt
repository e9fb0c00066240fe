package unnamed

/** Word list settings as words. */
object WordCollections {
    /** The entries of a list stored as text, separated by commas or line breaks. */
    @JvmStatic
    fun asWordList(text: String?): List<String> = TextWords.split(text)
}
