package unnamed

/** What a mic key press does in the current dictation phase. */
enum class MicAction { START, FINISH, CANCEL, RECHECK_SETUP, NONE }
