/*
 * Runs once as a coroutine body: it waits through Delays.sleep(300), then, unless started is set
 * or the enabled state holds true, picks a clamped index from supplier, records it and hands it to
 * consumer before calling finisher. Every result is written into the shared Ref holders, so the
 * caller sees it after the block ends.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class PeriodicSampler(
    @JvmField val started: Ref.BooleanRef,
    @JvmField val enabledFlag: MutableState<Any?>?,
    @JvmField val predicate: Ref.BooleanRef,
    @JvmField val lastTimestamp: Ref.LongRef,
    @JvmField val intervalHolder: Ref.LongRef,
    @JvmField val indexHolder: Ref.IntRef,
    @JvmField val supplier: Action?,
    @JvmField val maxCount: Int,
    @JvmField val consumer: (Any?) -> Any?,
    @JvmField val finisher: Action,
    completion: Continuation<Any?>?,
) : mw2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var activeFlag = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (q(p2 as Continuation<Any?>, p1) as PeriodicSampler).s(Unit)
    }

    /**
     * Builds a fresh instance over the same Ref holders and callbacks, so each run writes into
     * state the caller shares.
     */
    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return PeriodicSampler(
            started,
            enabledFlag,
            predicate,
            lastTimestamp,
            intervalHolder,
            indexHolder,
            supplier,
            maxCount,
            consumer,
            finisher,
            completion,
        )
    }

    override fun s(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (activeFlag) {
            if (!activeFlag) {
                Errors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Set before suspending, so the resumed call skips the delay and goes straight to the
            // check below.
            activeFlag = true
            if (Delays.sleep(300L, this) === suspended) {
                return suspended
            }
        }
        if (!started.value) {
            val flag: MutableState<Any?>? = enabledFlag
            if (flag == null || !(flag.value as Boolean)) {
                predicate.value = true
                lastTimestamp.value = intervalHolder.value
                // Clamps to 0..maxCount-1, with the upper bound floored at 0: a supplier value of
                // 7 with maxCount 5 gives 4, and maxCount 0 gives 0. supplier must be non-null
                // whenever this branch runs.
                val index = (supplier!!.invoke() as Number).toInt().coerceIn(0, (maxCount - 1).coerceAtLeast(0))
                indexHolder.value = index
                consumer.invoke(index)
                finisher.invoke()
            }
        }
        return Unit
    }
}
