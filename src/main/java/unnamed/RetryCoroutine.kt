/*
 * Runs one suspending step as a block over a CoroutineScope. It hands the request's source to
 * ValueStore.submit for the given repository and id, then finishes with Unit once that call
 * returns or resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RetryCoroutine(
    val repository: ValueStore,
    val id: Int,
    val request: RetryRequest,
    c: Continuation<Any?>?,
) : SuspendingBlock(2, c), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    var label = 0

    override fun invoke(scope: CoroutineScope, c: Continuation<Any?>?): Any? {
        return (create(c, scope) as RetryCoroutine).invokeSuspend(Unit)
    }

    override fun create(c: Continuation<Any?>?, scope: Any?): Continuation<Any?> {
        return RetryCoroutine(this.repository, this.id, this.request, c)
    }

    override fun invokeSuspend(raw: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(raw)
                val source = request.source
                this.label = 1
                // label becomes 1 before the call, so a suspended submit resumes this object into
                // the branch that only rethrows a failed result.
                if (ValueStore.submit(repository, id, source, this, 12) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(raw)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
