package unnamed

/** The editor's text around the cursor at one moment: before it, after it, and the selected text. */
data class EditorSnapshot(val textBefore: String?, val textAfter: String?, val selectedText: String?)
