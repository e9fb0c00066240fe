package unnamed

/**
 * The last selection seen, and the cursor positions that our own edits are expected to produce
 * (oldest first), so that their selection updates are not taken for user moves.
 */
class SelectionTracker(val capacity: Int) {
    var start: Int = -1
    var end: Int = -1
    var candidatesStart: Int = -1
    var positions: Any? = IntArray(32)
    var count: Int = 0

    fun update(start: Int, end: Int, candidatesStart: Int) {
        this.start = start
        this.end = end
        this.candidatesStart = candidatesStart
    }

    /** Records that an edit is coming; its cursor is read back by [expectPosition]. */
    fun expectEdit() {
        count = 0
    }

    fun expectPosition(position: Int) {
        val array = positions as IntArray
        if (count == array.size) {
            array.copyInto(array, 0, 1, count)
            count--
        }
        array[count++] = position
    }
}
