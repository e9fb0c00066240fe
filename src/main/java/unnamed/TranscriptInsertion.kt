@file:JvmName("BlendModes")
@file:JvmMultifileClass

package unnamed

import android.view.inputmethod.InputConnection
import kotlin.math.max
import kotlin.math.min

private val lineBreaks = Regex("[ \\t]*\\n\\s*")

/**
 * Inserts a dictated text in one batch edit and returns the text put in, or null when nothing was:
 * at [anchor] when it is set, else over the tracked selection [selStart]..[selEnd] (at the cursor
 * when they are -1). Line breaks stay only with [keepLineBreaks] in a field that is not single-line.
 * With the text around the cursor known ([snapshot]), the first letter is capitalized at the start
 * of the field, a line or a sentence, and a space is added where the text would join a word on
 * either side. [options] stay with the dictation for corrections after the insert.
 */
fun commitText(
    connection: InputConnection,
    text: String,
    composing: Boolean,
    selStart: Int,
    selEnd: Int,
    anchor: Int,
    options: CorrectionOptions?,
    lineMode: LineMode,
    snapshot: EditorSnapshot?,
    keepLineBreaks: Boolean,
): String? {
    var body = if (keepLineBreaks && lineMode != LineMode.SINGLE_LINE) text else text.replace(lineBreaks, " ")
    body = body.trim(' ')
    if (body.isEmpty()) return null
    val before = snapshot?.textBefore
    if (before != null) {
        val trimmed = before.trimEnd(' ')
        if (trimmed.isEmpty() || trimmed.last() in ".!?\n") {
            body = body.replaceFirstChar { it.titlecase() }
        }
        if (before.isNotEmpty() && !before.last().isWhitespace() && body.first().isLetterOrDigit()) {
            body = " $body"
        }
    }
    val after = snapshot?.textAfter
    if (!after.isNullOrEmpty() && after.first().isLetterOrDigit() && !body.last().isWhitespace()) {
        body = "$body "
    }
    connection.beginBatchEdit()
    if (composing) {
        connection.finishComposingText()
    }
    if (anchor >= 0) {
        connection.setSelection(anchor, anchor)
    } else if (selStart >= 0 && selEnd >= 0) {
        connection.setSelection(min(selStart, selEnd), max(selStart, selEnd))
    }
    val committed = connection.commitText(body, 1)
    connection.endBatchEdit()
    return if (committed) body else null
}
