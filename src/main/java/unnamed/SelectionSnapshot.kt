package unnamed

/** A selected range (start before end) and its text. */
data class SelectionSnapshot(val start: Int, val end: Int, val text: String)
