package unnamed

/** Text around the cursor (a short tail and head), the selected text, and whether a range is selected. */
data class EditorTextContext(
    val textBefore: String = "",
    val textAfter: String = "",
    val selectedText: String = "",
    val hasSelection: Boolean = false,
)
