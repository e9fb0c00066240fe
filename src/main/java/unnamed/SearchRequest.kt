package unnamed

/** One writing check: the text, the cursor in it, what started it, and whether a sentence model was at hand. */
data class SearchRequest(val text: String, val cursor: Int, val trigger: SearchTrigger, val hasAnalyzer: Boolean)
