/*
 * Wraps a ModelRefreshAction built from repository, forceRefresh, notifyOnly and callback in a
 * resumable coroutine body: the first call to s passes it to k6.P on dispatcher with this
 * continuation and returns that call's value or COROUTINE_SUSPENDED, and a resumed call returns
 * the value it was resumed with after d12.G.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [ModelRefreshAction] through `k6.P` on [dispatcher] and returns its result.
 */
class ModelRefreshTask(
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val repository: PronunciationFetchService,
    @JvmField val forceRefresh: Boolean,
    @JvmField val notifyOnly: Boolean,
    @JvmField val callback: ly0,
    completion: Continuation<Any?>?,
) : qg3(2, completion), zy0 {

    @JvmField
    var started = false

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (q(o1 as Continuation<Any?>?, scope) as ModelRefreshTask).s(Unit)
    }

    /**
     * Copies every constructor value onto a new instance bound to g; o is ignored.
     */
    override fun q(g: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val notifyOnly = this.notifyOnly
        val callback = this.callback
        return ModelRefreshTask(dispatcher, repository, forceRefresh, notifyOnly, callback, g)
    }

    override fun s(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (started) {
                d12.G(o)
                return o
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        d12.G(o)
        val callback = this.callback
        val repository = this.repository
        val forceRefresh = this.forceRefresh
        val notifyOnly = this.notifyOnly
        val action = ModelRefreshAction(repository, forceRefresh, notifyOnly, callback, null)
        // Set before k6.P so a resume returns o rather than starting a second action.
        this.started = true
        val result = k6.P(dispatcher, action, this)
        if (result === suspended) {
            return suspended
        }
        return result
    }
}
