/*
 * Walks the items in array order, passing each item's index to the handler. Ordinal 0 is skipped,
 * 1 goes to processAt, 2 goes to completeAt, and any other ordinal ends the loop.
 */
package unnamed

class ItemBatchProcessor(
    private val items: Array<ItemAction>,
    private val handler: ItemHandler,
    private val sink: ItemSink
) {

    suspend fun process() {
        for ((index, item) in items.withIndex()) {
            when (item.ordinal) {
                0 -> continue
                1 -> handler.processAt(sink, index)
                2 -> handler.completeAt(sink, index)
                else -> {
                    Preconditions.noWhenBranchMatched()
                    return
                }
            }
        }
    }
}
