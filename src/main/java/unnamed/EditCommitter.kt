package unnamed

import android.view.inputmethod.InputConnection

/** Puts writing corrections into the editor in one batch edit. */
object EditCommitter {
    /**
     * Replaces each correction's range (relative to the window that starts at [windowOffset] in the
     * field) with its replacement, the last in the text first; a correction that overlaps one already
     * made is skipped. The cursor, at [cursor] in the field before, is put back where its text moved.
     */
    @JvmStatic
    fun commit(connection: InputConnection, suggestions: List<SearchItem>, windowOffset: Int, cursor: Int, composing: Boolean): CommitResult {
        val edits = ArrayList<AppliedEdit>()
        var newCursor = cursor
        var limit = Int.MAX_VALUE
        connection.beginBatchEdit()
        if (composing) {
            connection.finishComposingText()
        }
        for (s in suggestions.sortedWith(SuggestionOrder(4))) {
            val replacement = s.replacement ?: continue
            if (s.end > limit) continue
            val start = windowOffset + s.start
            val end = windowOffset + s.end
            connection.setSelection(start, end)
            connection.commitText(replacement, 1)
            val delta = replacement.length - (end - start)
            if (cursor >= end) {
                newCursor += delta
            } else if (cursor > start) {
                newCursor = start + replacement.length
            }
            edits.add(AppliedEdit(s, start, replacement))
            limit = s.start
        }
        connection.setSelection(newCursor, newCursor)
        connection.endBatchEdit()
        return CommitResult(edits, newCursor)
    }
}
