package unnamed

/** The editor's text before the cursor as the keyboard last read it, and whether it is known to hold letters. */
data class EditorTextWindow(@JvmField val text: String, @JvmField val assumeLetters: Boolean)
