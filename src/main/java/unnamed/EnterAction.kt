package unnamed

/** What the keyboard's enter key does, from the editor's IME action. */
enum class EnterAction { ENTER, GO, SEARCH, SEND, NEXT, DONE, PREVIOUS }
