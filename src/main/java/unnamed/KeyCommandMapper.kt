package unnamed

import android.view.KeyEvent
import kotlin.coroutines.CoroutineContext

class KeyCommandMapper(val mode: Int) :
    CoroutineContext.Key<CoroutineContext.Element>,
    AcceptFilter,
    SessionFactory,
    Applier,
    KeyEventMapper {

    companion object {
        @JvmStatic
        fun gatewayError(s: String?, i: Int): RetryableException {
            // A null message falls back to the status code, so 503 becomes "http_503" via
            // PathKt.append.
            val message = s ?: PathKt.append("http_", i)
            // The language check runs before any status test, so it wins whatever the HTTP code
            // is.
            if (message == "language_unsupported") {
                return RetryableException(message, "Your gateway's model does not support this language. Choose Automatic or another language, or load a matching model.", false, null)
            }
            // 401 and 403 both mean the token was refused and share one message, returned at the
            // bottom.
            if (i != 401 && i != 403) {
                if (i == 413) {
                    return RetryableException(message, "The recording is longer than your gateway accepts.", false, null)
                }
                // 415 and 422 both mean the recording itself was unreadable; they share the
                // message returned below.
                if (i != 415 && i != 422) {
                    if (i == 404) {
                        return RetryableException(message, "Your gateway no longer has this dictation.", false, null)
                    }
                    // Only 429 and 500 through 599 reach the busy message with retry set to true;
                    // every other code gets a generic "Gateway error <code>." that is not
                    // retryable.
                    if (i != 429 && (500 > i || i >= 600)) {
                        return RetryableException(message, PathKt.surround(i, "Gateway error ", "."), false, null)
                    }
                    // The third argument marks whether the caller may retry; this is the only
                    // branch that sets it to true.
                    return RetryableException(message, "Your gateway is busy or unavailable. Try again.", true, null)
                }
                return RetryableException(message, "Your gateway could not read the recording.", false, null)
            }
            return RetryableException(message, "Your gateway rejected the token. Check it in Settings.", false, null)
        }
    }

    override fun accepts(line: DataLine): Boolean = false

    override fun apply(value: Any?): Any? = value

    override fun newSession(request: SessionRequest): SessionHelper {
        val context = request.context
        val name = request.name
        val callback = request.callback
        val firstFlag = request.firstFlag
        val secondFlag = request.secondFlag
        val session = Session()
        session.context = context
        session.name = name
        session.callback = callback
        session.firstFlag = firstFlag
        session.secondFlag = secondFlag
        // The buffer is linked back to the session and then wrapped as the session's holder, so
        // each side can reach the other.
        val factory = Buffer(10)
        factory.target = session
        session.holder = Holder(factory)
        return session
    }

    /**
     * Collects actions through the runner first, then runs them all in order even if some throw.
     */
    suspend fun collectAll(list: List<*>, runner: Runner) {
        val actions = ArrayList<SuspendAction>()
        runner.execute(CollectBlock(list, actions, null))
        var error: Throwable? = null
        // Every action runs; later failures are attached to the first one.
        for (action in actions) {
            try {
                action.invoke()
            } catch (e: Throwable) {
                val first = error
                if (first == null) {
                    error = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        // The first failure is rethrown only after every action has run, so later actions are
        // never skipped.
        error?.let { throw it }
    }

    override fun mapKeyEvent(event: KeyEvent): KeyAction? {
        // Mode 26 uses its own full table; every other mode only overrides a few shortcuts and
        // otherwise falls back to DefaultKeyMapper.
        when (mode) {
            26 -> {
                val modifiers = ComposeUtils.modifierMask(event)
                // The modifier mask is compared exactly, so one extra held modifier turns a chord
                // into a different case or no action.
                if (modifiers == 10) {
                    // With mask 10 only Z maps, to REDO, matching the usual Ctrl+Shift+Z redo.
                    return if (KeyCodes.matches(KeyConversions.keyOf(event.keyCode), KeyCodes.KeyZ)) KeyAction.REDO else null
                }
                if (modifiers == 2) {
                    val e = KeyConversions.keyOf(event.keyCode)
                    // Insert joins C for copy here, while the mask 8 branch maps Insert to paste,
                    // following the classic Ctrl+Insert and Shift+Insert pair.
                    return if (KeyCodes.matches(e, KeyCodes.KeyC) || KeyCodes.matches(e, KeyCodes.Insert) || KeyCodes.matches(e, KeyCodes.NumPadInsert)) {
                        KeyAction.COPY
                    } else if (KeyCodes.matches(e, KeyCodes.KeyV)) {
                        KeyAction.PASTE
                    } else if (KeyCodes.matches(e, KeyCodes.KeyX)) {
                        KeyAction.CUT
                    } else if (KeyCodes.matches(e, KeyCodes.KeyA)) {
                        KeyAction.SELECT_ALL
                    } else if (KeyCodes.matches(e, KeyCodes.KeyY)) {
                        // Y and mask 10 with Z both give REDO, so either redo chord works.
                        KeyAction.REDO
                    } else if (KeyCodes.matches(e, KeyCodes.KeyZ)) {
                        KeyAction.UNDO
                    } else null
                }
                if (modifiers == 8) {
                    val e = KeyConversions.keyOf(event.keyCode)
                    return when {
                        KeyCodes.matches(e, KeyCodes.DirectionLeft) || KeyCodes.matches(e, KeyCodes.NumPadDirectionLeft) -> KeyAction.SELECT_LEFT_CHAR
                        KeyCodes.matches(e, KeyCodes.DirectionRight) || KeyCodes.matches(e, KeyCodes.NumPadDirectionRight) -> KeyAction.SELECT_RIGHT_CHAR
                        KeyCodes.matches(e, KeyCodes.DirectionUp) || KeyCodes.matches(e, KeyCodes.NumPadDirectionUp) -> KeyAction.SELECT_UP
                        KeyCodes.matches(e, KeyCodes.DirectionDown) || KeyCodes.matches(e, KeyCodes.NumPadDirectionDown) -> KeyAction.SELECT_DOWN
                        KeyCodes.matches(e, KeyCodes.PageUp) || KeyCodes.matches(e, KeyCodes.NumPadPageUp) -> KeyAction.SELECT_PAGE_UP
                        KeyCodes.matches(e, KeyCodes.PageDown) || KeyCodes.matches(e, KeyCodes.NumPadPageDown) -> KeyAction.SELECT_PAGE_DOWN
                        KeyCodes.matches(e, KeyCodes.MoveHome) || KeyCodes.matches(e, KeyCodes.NumPadMoveHome) -> KeyAction.SELECT_LINE_START
                        KeyCodes.matches(e, KeyCodes.MoveEnd) || KeyCodes.matches(e, KeyCodes.NumPadMoveEnd) -> KeyAction.SELECT_LINE_END
                        // Insert with this modifier pastes instead of moving the selection.
                        KeyCodes.matches(e, KeyCodes.Insert) || KeyCodes.matches(e, KeyCodes.NumPadInsert) -> KeyAction.PASTE
                        else -> null
                    }
                }
                // Mask 0 means no modifier is held; the plain keys map to cursor movement and
                // editing.
                if (modifiers == 0) {
                    val e = KeyConversions.keyOf(event.keyCode)
                    return when {
                        KeyCodes.matches(e, KeyCodes.DirectionLeft) || KeyCodes.matches(e, KeyCodes.NumPadDirectionLeft) -> KeyAction.LEFT_CHAR
                        KeyCodes.matches(e, KeyCodes.DirectionRight) || KeyCodes.matches(e, KeyCodes.NumPadDirectionRight) -> KeyAction.RIGHT_CHAR
                        KeyCodes.matches(e, KeyCodes.DirectionUp) || KeyCodes.matches(e, KeyCodes.NumPadDirectionUp) -> KeyAction.UP
                        KeyCodes.matches(e, KeyCodes.DirectionDown) || KeyCodes.matches(e, KeyCodes.NumPadDirectionDown) -> KeyAction.DOWN
                        // The D-pad center has no numpad twin, unlike the other directions.
                        KeyCodes.matches(e, KeyCodes.DirectionCenter) -> KeyAction.CENTER
                        KeyCodes.matches(e, KeyCodes.PageUp) || KeyCodes.matches(e, KeyCodes.NumPadPageUp) -> KeyAction.PAGE_UP
                        KeyCodes.matches(e, KeyCodes.PageDown) || KeyCodes.matches(e, KeyCodes.NumPadPageDown) -> KeyAction.PAGE_DOWN
                        KeyCodes.matches(e, KeyCodes.MoveHome) || KeyCodes.matches(e, KeyCodes.NumPadMoveHome) -> KeyAction.LINE_START
                        KeyCodes.matches(e, KeyCodes.MoveEnd) || KeyCodes.matches(e, KeyCodes.NumPadMoveEnd) -> KeyAction.LINE_END
                        KeyCodes.matches(e, KeyCodes.Enter) || KeyCodes.matches(e, KeyCodes.NumPadEnter) -> KeyAction.NEW_LINE
                        KeyCodes.matches(e, KeyCodes.Backspace) -> KeyAction.DELETE_PREV_CHAR
                        KeyCodes.matches(e, KeyCodes.Delete) -> KeyAction.DELETE_NEXT_CHAR
                        KeyCodes.matches(e, KeyCodes.Paste) -> KeyAction.PASTE
                        KeyCodes.matches(e, KeyCodes.Cut) -> KeyAction.CUT
                        KeyCodes.matches(e, KeyCodes.Copy) -> KeyAction.COPY
                        KeyCodes.matches(e, KeyCodes.Tab) -> KeyAction.TAB
                        else -> null
                    }
                }
                // In mode 26 a modifier mask not handled above yields null and never reaches
                // DefaultKeyMapper.
                return null
            }
        }
        val modifiers = ComposeUtils.modifierMask(event)
        // Outside mode 26, mask 9 selects by line or document, mask 1 moves by line or document,
        // and any other mask goes straight to the default mapper.
        if (modifiers != 9) {
            if (modifiers != 1) {
                return DefaultKeyMapper.mapper.mapKeyEvent(event)
            }
            val e = KeyConversions.keyOf(event.keyCode)
            // Up and Down jump to the document start and end here instead of moving one line.
            return if (KeyCodes.matches(e, KeyCodes.DirectionLeft)) KeyAction.LINE_LEFT
            else if (KeyCodes.matches(e, KeyCodes.DirectionRight)) KeyAction.LINE_RIGHT
            else if (KeyCodes.matches(e, KeyCodes.DirectionUp)) KeyAction.HOME
            else if (KeyCodes.matches(e, KeyCodes.DirectionDown)) KeyAction.END
            else if (KeyCodes.matches(e, KeyCodes.Backspace)) KeyAction.DELETE_FROM_LINE_START
            else DefaultKeyMapper.mapper.mapKeyEvent(event)
        }
        val e = KeyConversions.keyOf(event.keyCode)
        // The same arrows as the mask 1 case, but they extend the selection.
        return if (KeyCodes.matches(e, KeyCodes.DirectionLeft)) KeyAction.SELECT_LINE_LEFT
        else if (KeyCodes.matches(e, KeyCodes.DirectionRight)) KeyAction.SELECT_LINE_RIGHT
        else if (KeyCodes.matches(e, KeyCodes.DirectionUp)) KeyAction.SELECT_HOME
        else if (KeyCodes.matches(e, KeyCodes.DirectionDown)) KeyAction.SELECT_END
        else DefaultKeyMapper.mapper.mapKeyEvent(event)
    }
}
