/*
 * Sends each emitted value to gate paired with retries, then yields once.
 */
package unnamed

internal class DelayedRetryAction : ValueCollector {
    lateinit var gate: ValueChannel
    var retries = 0

    override suspend fun emit(o: Any?) {
        gate.send(IndexedItem(retries, o))
        Suspensions.yieldOnce()
    }
}
