package unnamed

import android.view.inputmethod.InputConnection
import kotlinx.coroutines.CompletableDeferred

/**
 * Reads an editor snapshot from [connection] (up to 2000 characters each side of the cursor and the
 * selection) and completes [result] with it; a failed read completes it with null.
 */
class SnapshotReadTask(
    val kind: Int,
    val result: CompletableDeferred<EditorSnapshot?>,
    val connection: InputConnection,
) : Runnable {
    override fun run() {
        val snapshot = runCatching {
            EditorSnapshot(
                connection.getTextBeforeCursor(2000, 0)?.toString(),
                connection.getTextAfterCursor(2000, 0)?.toString(),
                connection.getSelectedText(0)?.toString(),
            )
        }.getOrNull()
        result.complete(snapshot)
    }
}
