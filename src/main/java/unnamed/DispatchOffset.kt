/*
 * Starts collecting the target's offsetState with one long packed from offsetX and offsetY, and
 * finishes with Unit once that call does not suspend. create copies target and offsets into a new
 * instance that invoke then runs. started records that the call was made, so a resume only checks
 * the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class DispatchOffset(
    @JvmField val target: OffsetTarget?,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda2(2, completion), Block2 {
    @JvmField var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val taskScope = p1 as TaskScope?
        return (create(p2 as Continuation<Any?>?, taskScope) as DispatchOffset).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val x = offsetX
        val y = offsetY
        return DispatchOffset(target, x, y, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailed(result)
        } else {
            ResultChecks.throwIfFailed(result)
            // Pack both coordinates into one long, x in the high half
            val l = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
            started = true
            if (FlowBuildersKt.collectWithTimeout(target!!.offsetState, l, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
