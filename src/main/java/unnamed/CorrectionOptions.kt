package unnamed

/**
 * How an inserted dictation may still be corrected: whether a completion tail is allowed, the
 * tagger's best reading of the text, and the user's words it may be corrected to.
 */
data class CorrectionOptions(
    val allowCompletionTail: Boolean,
    val bestResult: Any?,
    val vocabulary: List<String>,
)
