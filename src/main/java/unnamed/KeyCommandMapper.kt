/*
 * Pairs a static translation of gateway failures into user messages with instance helpers whose
 * behaviour depends on mode, chiefly a mapping from keyboard events to editing commands. Most
 * collaborators are reached by string names of classes, fields and methods. Renaming one of them
 * elsewhere therefore breaks these calls only when they run.
 */
package unnamed

import android.view.KeyEvent
import kotlin.coroutines.CoroutineContext

// Only the gateway's errors (the companion) and mode 0's key are this version's: the line filter,
// the identity function, the database helper factory, the batch runner and the key mapping are
// library kinds nothing here builds, and reach their classes by name (OtherVersion).
class KeyCommandMapper(val mode: Int) :
    CoroutineContext.Key<CoroutineContext.Element> {

    companion object {
        /**
         * Returns the exception rather than throwing it. The third argument is true only for 429
         * and 500–599: for example, 503 yields the busy message with true, while 400 yields
         * "Gateway error 400." with false.
         */
        @JvmStatic
        fun gatewayError(s: String?, i: Int): RetryableException {
            // A null message falls back to the status code, so 503 becomes "http_503".
            val message = s ?: "http_$i"
            // This message takes precedence over every status code, even 401.
            if (message == "language_unsupported") {
                return RetryableException(message, "Your gateway's model does not support this language. Choose Automatic or another language, or load a matching model.", false, null)
            }
            // Both 401 and 403 skip every inner check and reach the token message at the end.
            if (i != 401 && i != 403) {
                if (i == 413) {
                    return RetryableException(message, "The recording is longer than your gateway accepts.", false, null)
                }
                if (i != 415 && i != 422) {
                    if (i == 404) {
                        return RetryableException(message, "Your gateway no longer has this dictation.", false, null)
                    }
                    // Any status not handled above, such as 400 or 302, gets the generic text; 429
                    // and 500–599 fall through to the busy message.
                    if (i != 429 && (500 > i || i >= 600)) {
                        return RetryableException(message, "Gateway error $i.", false, null)
                    }
                    return RetryableException(message, "Your gateway is busy or unavailable. Try again.", true, null)
                }
                return RetryableException(message, "Your gateway could not read the recording.", false, null)
            }
            return RetryableException(message, "Your gateway rejected the token. Check it in Settings.", false, null)
        }
    }

    /**
     * Rejects every line whatever its value, null included.
     */
    fun accepts(line: Any?): Boolean = false

    /**
     * Returns its argument unchanged.
     */
    fun apply(value: Any?): Any? = value

    /**
     * Copies five named fields from request onto a new Session. It then builds a Buffer with 10
     * whose target is that session and stores it, wrapped in a Holder, on the same session, so
     * session and buffer refer to each other.
     */
    fun newSession(request: Any): Any {
        val context = OtherVersion.field(request, "context")
        val name = OtherVersion.field(request, "name")
        val callback = OtherVersion.field(request, "callback")
        val firstFlag = OtherVersion.field(request, "firstFlag")
        val secondFlag = OtherVersion.field(request, "secondFlag")
        val session = OtherVersion.construct("unnamed.Session")
        OtherVersion.set(session, "context", context)
        OtherVersion.set(session, "name", name)
        OtherVersion.set(session, "callback", callback)
        OtherVersion.set(session, "firstFlag", firstFlag)
        OtherVersion.set(session, "secondFlag", secondFlag)
        val factory = OtherVersion.construct("unnamed.Buffer", 10)
        OtherVersion.set(factory, "target", session)
        OtherVersion.set(session, "holder", OtherVersion.construct("unnamed.Holder", factory))
        return session
    }

    suspend fun collectAll(list: List<*>, runner: Any) {
        val actions = ArrayList<Any>()
        // actions starts empty and is handed to the block that runner executes; only what the list
        // holds when the loop starts is invoked.
        OtherVersion.call(runner, "execute", OtherVersion.construct("unnamed.CollectBlock", list, actions, null))
        var error: Throwable? = null
        // Every action runs; later failures are attached to the first one.
        for (action in actions) {
            try {
                OtherVersion.call(action, "invoke")
            } catch (e: Throwable) {
                val first = error
                if (first == null) {
                    error = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        // Nothing is thrown until every action has run, and an empty list returns normally.
        error?.let { throw it }
    }

    fun mapKeyEvent(event: KeyEvent): Any? {
        // Mode 26 uses its own table and returns null for anything unmatched. Every other mode
        // uses the table after this when, which falls back to DefaultKeyMapper.
        when (mode) {
            26 -> {
                val modifiers = OtherVersion.callStatic("unnamed.ComposeUtils", "modifierMask", event) as Int
                // Mask 10 maps only Z, to REDO, so Y under this mask gives null.
                if (modifiers == 10) {
                    return if (keyMatches(keyOf(event.keyCode), keyCode("KeyZ"))) keyAction("REDO") else null
                }
                if (modifiers == 2) {
                    val e = keyOf(event.keyCode)
                    // Under mask 2 Insert copies, while under mask 8 it pastes.
                    return if (keyMatches(e, keyCode("KeyC")) || keyMatches(e, keyCode("Insert")) || keyMatches(e, keyCode("NumPadInsert"))) {
                        keyAction("COPY")
                    } else if (keyMatches(e, keyCode("KeyV"))) {
                        keyAction("PASTE")
                    } else if (keyMatches(e, keyCode("KeyX"))) {
                        keyAction("CUT")
                    } else if (keyMatches(e, keyCode("KeyA"))) {
                        keyAction("SELECT_ALL")
                    } else if (keyMatches(e, keyCode("KeyY"))) {
                        keyAction("REDO")
                    } else if (keyMatches(e, keyCode("KeyZ"))) {
                        keyAction("UNDO")
                    } else null
                }
                if (modifiers == 8) {
                    val e = keyOf(event.keyCode)
                    // The first matching branch wins, and each arrow, paging and Home/End key also
                    // accepts its numeric keypad twin.
                    return when {
                        keyMatches(e, keyCode("DirectionLeft")) || keyMatches(e, keyCode("NumPadDirectionLeft")) -> keyAction("SELECT_LEFT_CHAR")
                        keyMatches(e, keyCode("DirectionRight")) || keyMatches(e, keyCode("NumPadDirectionRight")) -> keyAction("SELECT_RIGHT_CHAR")
                        keyMatches(e, keyCode("DirectionUp")) || keyMatches(e, keyCode("NumPadDirectionUp")) -> keyAction("SELECT_UP")
                        keyMatches(e, keyCode("DirectionDown")) || keyMatches(e, keyCode("NumPadDirectionDown")) -> keyAction("SELECT_DOWN")
                        keyMatches(e, keyCode("PageUp")) || keyMatches(e, keyCode("NumPadPageUp")) -> keyAction("SELECT_PAGE_UP")
                        keyMatches(e, keyCode("PageDown")) || keyMatches(e, keyCode("NumPadPageDown")) -> keyAction("SELECT_PAGE_DOWN")
                        keyMatches(e, keyCode("MoveHome")) || keyMatches(e, keyCode("NumPadMoveHome")) -> keyAction("SELECT_LINE_START")
                        keyMatches(e, keyCode("MoveEnd")) || keyMatches(e, keyCode("NumPadMoveEnd")) -> keyAction("SELECT_LINE_END")
                        keyMatches(e, keyCode("Insert")) || keyMatches(e, keyCode("NumPadInsert")) -> keyAction("PASTE")
                        else -> null
                    }
                }
                if (modifiers == 0) {
                    val e = keyOf(event.keyCode)
                    return when {
                        keyMatches(e, keyCode("DirectionLeft")) || keyMatches(e, keyCode("NumPadDirectionLeft")) -> keyAction("LEFT_CHAR")
                        keyMatches(e, keyCode("DirectionRight")) || keyMatches(e, keyCode("NumPadDirectionRight")) -> keyAction("RIGHT_CHAR")
                        keyMatches(e, keyCode("DirectionUp")) || keyMatches(e, keyCode("NumPadDirectionUp")) -> keyAction("UP")
                        keyMatches(e, keyCode("DirectionDown")) || keyMatches(e, keyCode("NumPadDirectionDown")) -> keyAction("DOWN")
                        // DirectionCenter, Backspace, Delete, Paste, Cut, Copy and Tab have no
                        // keypad alternative in this table.
                        keyMatches(e, keyCode("DirectionCenter")) -> keyAction("CENTER")
                        keyMatches(e, keyCode("PageUp")) || keyMatches(e, keyCode("NumPadPageUp")) -> keyAction("PAGE_UP")
                        keyMatches(e, keyCode("PageDown")) || keyMatches(e, keyCode("NumPadPageDown")) -> keyAction("PAGE_DOWN")
                        keyMatches(e, keyCode("MoveHome")) || keyMatches(e, keyCode("NumPadMoveHome")) -> keyAction("LINE_START")
                        keyMatches(e, keyCode("MoveEnd")) || keyMatches(e, keyCode("NumPadMoveEnd")) -> keyAction("LINE_END")
                        keyMatches(e, keyCode("Enter")) || keyMatches(e, keyCode("NumPadEnter")) -> keyAction("NEW_LINE")
                        keyMatches(e, keyCode("Backspace")) -> keyAction("DELETE_PREV_CHAR")
                        keyMatches(e, keyCode("Delete")) -> keyAction("DELETE_NEXT_CHAR")
                        keyMatches(e, keyCode("Paste")) -> keyAction("PASTE")
                        keyMatches(e, keyCode("Cut")) -> keyAction("CUT")
                        keyMatches(e, keyCode("Copy")) -> keyAction("COPY")
                        keyMatches(e, keyCode("Tab")) -> keyAction("TAB")
                        else -> null
                    }
                }
                // Any mask other than 10, 2, 8 or 0 yields null without consulting the default
                // mapper.
                return null
            }
        }
        val modifiers = OtherVersion.callStatic("unnamed.ComposeUtils", "modifierMask", event) as Int
        // Mask 1 maps arrows to line and HOME/END moves and Backspace to DELETE_FROM_LINE_START.
        // Mask 9 maps only the arrows, to the SELECT_ variants of those moves. Other masks and
        // unmatched keys go to DefaultKeyMapper's mapper.
        if (modifiers != 9) {
            if (modifiers != 1) {
                return OtherVersion.call(OtherVersion.staticField("unnamed.DefaultKeyMapper", "mapper"), "mapKeyEvent", event)
            }
            val e = keyOf(event.keyCode)
            return if (keyMatches(e, keyCode("DirectionLeft"))) keyAction("LINE_LEFT")
            else if (keyMatches(e, keyCode("DirectionRight"))) keyAction("LINE_RIGHT")
            else if (keyMatches(e, keyCode("DirectionUp"))) keyAction("HOME")
            else if (keyMatches(e, keyCode("DirectionDown"))) keyAction("END")
            else if (keyMatches(e, keyCode("Backspace"))) keyAction("DELETE_FROM_LINE_START")
            else OtherVersion.call(OtherVersion.staticField("unnamed.DefaultKeyMapper", "mapper"), "mapKeyEvent", event)
        }
        val e = keyOf(event.keyCode)
        return if (keyMatches(e, keyCode("DirectionLeft"))) keyAction("SELECT_LINE_LEFT")
        else if (keyMatches(e, keyCode("DirectionRight"))) keyAction("SELECT_LINE_RIGHT")
        else if (keyMatches(e, keyCode("DirectionUp"))) keyAction("SELECT_HOME")
        else if (keyMatches(e, keyCode("DirectionDown"))) keyAction("SELECT_END")
        else OtherVersion.call(OtherVersion.staticField("unnamed.DefaultKeyMapper", "mapper"), "mapKeyEvent", event)
    }
}

// The key mapping's library names, reached by name (a newer Compose foundation's keys and commands).
private fun keyCode(name: String): Any? = OtherVersion.staticField("unnamed.KeyCodes", name)

/**
 * Reads the command constant of that name.
 */
private fun keyAction(name: String): Any? = OtherVersion.staticField("unnamed.KeyAction", name)

/**
 * Converts an Android key code into the key value compared by keyMatches.
 */
private fun keyOf(code: Int): Any? = OtherVersion.callStatic("unnamed.KeyConversions", "keyOf", code)

/**
 * The result is cast to Boolean, so a non-Boolean answer throws.
 */
private fun keyMatches(key: Any?, other: Any?): Boolean = OtherVersion.callStatic("unnamed.KeyCodes", "matches", key, other) as Boolean
