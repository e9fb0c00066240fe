package unnamed

/** Orders issues by kind: kind 17 puts those nearest the cursor of [input] first, then by place. */
class ResultComparator(val kind: Byte) : Comparator<SearchItem> {
    var input: TextWindow? = null

    override fun compare(a: SearchItem, b: SearchItem): Int {
        val cursor = input?.cursor ?: 0
        val distance = compareValues(distanceTo(a, cursor), distanceTo(b, cursor))
        return if (distance != 0) distance else compareValues(a.start, b.start)
    }

    private fun distanceTo(item: SearchItem, cursor: Int): Int = when {
        cursor < item.start -> item.start - cursor
        cursor > item.end -> cursor - item.end
        else -> 0
    }
}
