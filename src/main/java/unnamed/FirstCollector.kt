package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 2: keeps the first value emitted in [result] and aborts the flow. */
class FirstCollector(val kind: Int) : FlowCollector<Any?> {
    var result: ObjectRef<Any?>? = null

    override suspend fun emit(value: Any?) {
        result!!.value = value
        throw AbortFlowException(this)
    }
}
