package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The current value of a store's mapped flow, read on demand. */
class PendingResult(val kind: Byte) {
    lateinit var source: Flow<Any?>

    suspend fun await(): Any? = source.first()
}
