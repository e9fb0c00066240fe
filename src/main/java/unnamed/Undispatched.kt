package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** kotlinx's undispatched start (internal there), handed on to the served coroutineScope. */
object Undispatched {
    /**
     * Runs [block] in a child scope of [coroutine]'s continuation, on the calling thread until it
     * first suspends; its result, or COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startUndispatchedOrReturn(coroutine: ScopeCoroutine, receiverIsScope: Boolean, receiver: Any?, block: Callback2): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        val run: suspend () -> Any? = { coroutineScope(body) }
        return run.startCoroutineUninterceptedOrReturn(coroutine.continuation)
    }
}
