package unnamed

import java.util.concurrent.CancellationException

/**
 * Ends a flow's collection early on behalf of [owner], the collector that threw it (kotlinx's own
 * is internal, so the files cannot catch it by type).
 */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
