/*
 * Adapts a SeekSource to TimeSource; both methods yield 0 while disabled.
 */
package unnamed

class SeekTimeSource : TimeSource {
    var source: SeekSource? = null
    var enabled: Boolean = false

    /**
     * Also returns 0 while state is busy. Otherwise l2 becomes a delta, is reversed, dispatched,
     * reversed back and turned into an offset.
     */
    override fun seekOffset(i: Int, l: Long, l2: Long): Long {
        if (enabled) {
            val seekSource = source!!
            if (!seekSource.state.isBusy()) {
                return seekSource.toOffset(seekSource.reverse(seekSource.state.dispatch(seekSource.reverse(seekSource.toDelta(l2)))))
            }
        }
        return 0L
    }

    /**
     * With skipSettle set, l2 goes through subtract with 0.
     */
    override suspend fun delayFor(l: Long, l2: Long): Any? {
        var result = 0L
        if (enabled) {
            val seekSource = source!!
            if (!seekSource.skipSettle) {
                result = (seekSource.settle(l2) as TimeValue).value
            }
            result = TimeValue.subtract(l2, result)
        }
        return TimeValue.box(result)
    }
}
