/*
 * A two-argument suspend lambda: invoke builds a fresh copy through create and runs it with Unit.
 * Its first run calls N on target with itself as the continuation; the resume after a suspension
 * only rethrows a failed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CollectionLoop(
    val target: lf1,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        return (create(p2, p1) as CollectionLoop).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // The copy keeps target and narrows kind to 0 or 1: 0 stays 0, and any other value, such
        // as 5, becomes 1.
        return CollectionLoop(target, completion as Continuation<Any?>?, if (kind == 0.toByte()) 0.toByte() else 1.toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        return if (!started) {
            throwIfFailed(result)
            started = true
            val outcome = target.N(this)
            if (outcome === COROUTINE_SUSPENDED) outcome else Unit
        } else {
            throwIfFailed(result)
            Unit
        }
    }
}
