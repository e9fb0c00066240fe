package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

/**
 * Sleeps 300 ms once, then, unless started is set or enabledFlag holds true, copies the interval
 * into lastTimestamp and passes a clamped index to consumer, then runs finisher.
 */
class PeriodicSampler(
    @JvmField val started: BooleanCell,
    @JvmField val enabledFlag: MutableState<Any?>?,
    @JvmField val predicate: BooleanCell,
    @JvmField val lastTimestamp: LongCell,
    @JvmField val intervalHolder: LongCell,
    @JvmField val indexHolder: IntCell,
    @JvmField val supplier: Action<Int>,
    @JvmField val maxCount: Int,
    @JvmField val consumer: Callback<Int>,
    @JvmField val finisher: Action<Unit>,
    completion: Continuation<Any?>?,
) : CoroutineBlock(2, completion), TwoArgBlock {
    @JvmField var activeFlag = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as PeriodicSampler).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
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

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (activeFlag) {
            if (!activeFlag) {
                Errors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The flag is set before sleeping so that resumption skips the delay.
            activeFlag = true
            // If sleep finishes without suspending, the checks below run at once.
            if (Delays.sleep(300L, this) === suspended) {
                return suspended
            }
        }
        if (!started.value) {
            val flag: ValueHolder? = enabledFlag
            if (flag == null || !(flag.getValue() as Boolean)) {
                predicate.value = true
                lastTimestamp.value = intervalHolder.value
                // Clamp to [0, maxCount - 1]: with maxCount 5, 9 becomes 4 and -2 becomes 0;
                // maxCount 0 or less always gives 0.
                val index = (supplier.invoke() as Number).toInt().coerceIn(0, (maxCount - 1).coerceAtLeast(0))
                indexHolder.value = index
                consumer.invoke(index)
                finisher.invoke()
            }
        }
        return Unit
    }
}
