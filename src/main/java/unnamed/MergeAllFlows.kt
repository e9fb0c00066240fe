/*
 * Collects several sources concurrently into a shared channel and passes the latest value of each
 * to combiner.f once every source has produced at least one value. One coroutine is launched per
 * source, and the loop drains batches of index-value updates until a receive yields null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

class MergeAllFlows(private val sources: Array<pt0>,
                    private val merger: ProducerSwitch,
                    private val combiner: r4,
    private val context: qt0) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val size = sources.size
        if (size == 0) return
        val latestValues = arrayOfNulls<Any>(size)
        gg.v0(0, size, g72.b, latestValues)
        val channel = ts2.b(size, 6, null)
        val nonClosed = AtomicInteger(size)
        for (index in 0..size - 1) {
            k6.K(coroutineScope, null, null, cz(sources, index, nonClosed, channel, null), 3)
        }
        // Round in which each index last received a value.
        val isDeadArray = ByteArray(size)
        var alive = size
        var currentId: Byte = 1
        while (true) {
            var update = ev.b(channel.z()) as na1? ?: break
            do {
                val ix = update.a
                val value = update.b
                // An entry still identical to g72.b has never received a value; its first value
                // lowers alive, and combining starts only at zero.
                if (latestValues[ix] === g72.b) {
                    --alive
                }
                latestValues[ix] = value
                // A second value for the same index in one round ends the batch early, so updates
                // (0,a),(0,b) combine with b already stored.
                if (isDeadArray[ix] == currentId) {
                    break // hurry up with a new collection round
                }
                isDeadArray[ix] = currentId
                update = ev.b(channel.p()) as na1? ?: break
            } while (true)
            if (alive == 0) {
                val array = arrayOfNulls<CombinedValue>((merger.captured as Array<pt0>).size)
                gg.r0(latestValues, array, 0, 0, 14)
                combiner.f(this.context, array)
            }
            ++currentId
        }
    }
}
