/*
 * Both modes run as resumable coroutine bodies, with phase 0 for the first call, phase 1 after the
 * main call suspended and phase 2 after counter().current() suspended. g takes a Boolean and a
 * completion, and q copies state and attempt onto a new instance and stores that Boolean in
 * retryFlag. When retryFlag is true, the count in the returned value comes from
 * state.counter().current(); when it is false, attempt is used. lastError and retryFlag carry what
 * phase 2 needs across that suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Mode 0 loads through [RetryPolicy.load] and turns a failure into a
 * [LoadFailure] carrying the current count; any other mode updates the
 * settings store and returns a [StoreSnapshot] of it.
 */
class RetryWithBackoff(
    @JvmField val state: RetryPolicy,
    @JvmField val attempt: Int,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte,
) : qg3(2, completion), zy0 {

    @JvmField
    var phase: Byte = 0

    @JvmField
    var retryFlag: Boolean = false

    /**
     * Holds the caught failure in mode 0, or the store update result in the other mode, for phase
     * 2 to put into the returned value.
     */
    @JvmField
    var lastError: Any? = null

    override fun g(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        // A null or non-Boolean first argument fails this cast.
        val flag = o as Boolean
        val completion = o1 as Continuation<Any?>?
        return when (mode) {
            0.toByte() -> (q(completion, flag) as RetryWithBackoff).s(unit)
            else -> (q(completion, flag) as RetryWithBackoff).s(unit)
        }
    }

    /**
     * Mode 0 stays 0 and every other mode becomes 1 on the copy.
     */
    override fun q(g: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val mode = this.mode
        val attempt = this.attempt
        val state = this.state
        return when (mode) {
            0.toByte() -> {
                val task = RetryWithBackoff(state, attempt, g, 0)
                task.retryFlag = o as Boolean
                task
            }
            else -> {
                val task = RetryWithBackoff(state, attempt, g, 1)
                task.retryFlag = o as Boolean
                task
            }
        }
    }

    override fun s(o: Any?): Any? {
        val mode = this.mode
        var count = attempt
        val state = this.state
        when (mode) {
            0.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val flag: Boolean
                var error: Throwable? = null
                var result: Any? = o
                when (phase) {
                    0.toByte() -> {
                        d12.G(o)
                        flag = retryFlag
                        // A throw from load is captured instead of propagating, so it becomes a
                        // LoadFailure below.
                        try {
                            retryFlag = flag
                            phase = 1
                            result = state.load(flag, this)
                            if (result === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1.toByte() -> {
                        flag = retryFlag
                        try {
                            // A failure delivered on resume is captured the same way as one thrown
                            // by load.
                            d12.G(o)
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    2.toByte() -> {
                        val savedFlag = retryFlag
                        val savedError = lastError as Throwable
                        d12.G(o)
                        count = (o as Number).toInt()
                        // Resumed from counter().current(): o is the count, and the saved error
                        // and flag are rebuilt into the outcome.
                        return LoadOutcome(LoadFailure(count, savedError), savedFlag)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var loaded: LoadResult? = null
                if (error == null) {
                    // A result that is not a LoadResult also ends up as a failure rather than
                    // escaping.
                    try {
                        loaded = result as LoadResult?
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val failure = error
                if (failure != null) {
                    // The count is refreshed only with the flag set; for example with attempt 2
                    // and the flag false, a failure becomes LoadFailure(2, error).
                    if (flag) {
                        val counter = state.counter()
                        lastError = failure
                        retryFlag = flag
                        phase = 2
                        val value: Any? = counter.current()
                        if (value === suspended) {
                            return suspended
                        }
                        count = (value as Number).toInt()
                    }
                    loaded = LoadFailure(count, failure)
                }
                return LoadOutcome(loaded, flag)
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val flag: Boolean
                var current: Any? = o
                when (phase) {
                    0.toByte() -> {
                        d12.G(o)
                        flag = retryFlag
                        retryFlag = flag
                        phase = 1
                        // The store is read through settingsStore.value and updated with
                        // SettingsTransform(3, null); the update's return value becomes current.
                        current = (state.settingsStore.value as SettingsStore).update(SettingsTransform(3, null), this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    1.toByte() -> {
                        flag = retryFlag
                        d12.G(o)
                    }
                    2.toByte() -> {
                        val saved = lastError
                        d12.G(o)
                        count = (o as Number).toInt()
                        // Uses the saved update result for both the hash and the payload; a null
                        // gives hash 0.
                        return StoreSnapshot(saved?.hashCode() ?: 0, count, saved)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (flag) {
                    val counter = state.counter()
                    lastError = current
                    phase = 2
                    val value: Any? = counter.current()
                    if (value === suspended) {
                        return suspended
                    }
                    count = (value as Number).toInt()
                }
                // For example with the flag false and attempt 2, an update result X gives
                // StoreSnapshot(X.hashCode(), 2, X).
                return StoreSnapshot(current?.hashCode() ?: 0, count, current)
            }
        }
    }
}
