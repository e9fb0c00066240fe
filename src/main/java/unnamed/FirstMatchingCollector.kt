package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: keeps the first value emitted that [predicate] (a suspend function) accepts in [result], and aborts the flow. */
class FirstMatchingCollector(val kind: Int) : FlowCollector<Any?> {
    var predicate: Callback2? = null
    var result: ObjectRef<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if ((predicate as suspend (Any?) -> Boolean)(value)) {
            result!!.value = value
            throw AbortFlowException(this)
        }
    }
}
