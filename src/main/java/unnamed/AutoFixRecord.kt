package unnamed

/**
 * An autocorrection: the typed word, the word put in its place, and the text before the cursor
 * right after the fix (the record is dropped once the text before the cursor no longer starts with it).
 */
data class AutoFixRecord(val original: String, val replacement: String, val textBefore: String) {
    /** What the writing strip shows, for example "teh → the". */
    val summary: String
        get() = "$original → $replacement"
}
