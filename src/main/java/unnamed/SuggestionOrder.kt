package unnamed

/** Orders writing suggestions by kind: kind 4 puts the last in the text first, so earlier places stay valid while edits are replayed. */
class SuggestionOrder(val kind: Int) : Comparator<SearchItem> {
    override fun compare(a: SearchItem, b: SearchItem): Int = compareValues(b.start, a.start)
}
