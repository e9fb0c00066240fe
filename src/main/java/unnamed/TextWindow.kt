package unnamed

/** Text read around the cursor: its offset in the field, the cursor's index in it, and the text. */
data class TextWindow(val offset: Int, val cursor: Int, val text: String)
