package unnamed

import android.view.inputmethod.InputConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The editor a keyboard dictation started in, for reading the text around the cursor (only for
 * fields that allow it).
 */
class ProgressSink(private val connection: InputConnection) {
    /** The text around the cursor, read on the main thread; null when the editor gives none. */
    suspend fun awaitContext(): FieldContext? = withContext(Dispatchers.Main) {
        val before = connection.getTextBeforeCursor(1000, 0)?.toString()
        val after = connection.getTextAfterCursor(1000, 0)?.toString()
        if (before == null && after == null) null else FieldContext(before.orEmpty(), after.orEmpty())
    }
}

/** The text before and after the cursor of the editor. */
data class FieldContext(val before: String, val after: String) {
    /** The distinct words near the cursor, nearest first, as hints for the transcription. */
    fun toSuggestions(): List<Any> {
        val words = Regex("[\\p{L}\\p{N}'’-]+")
        val near = words.findAll(before).map { it.value }.toList().asReversed() + words.findAll(after).map { it.value }
        return near.distinct().take(50)
    }
}
