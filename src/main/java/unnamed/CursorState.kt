package unnamed

/** The editor session, selection and composing flag at one moment. */
data class CursorState(val sessionId: Int, val selectionStart: Int, val selectionEnd: Int, val composing: Boolean)
