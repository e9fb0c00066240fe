/*
 * Runs one of two suspend pointer-input lambdas, chosen by kind. Kind 0 passes duration and a slop
 * box to TouchSlop.awaitOrCancel and turns the result into Drag, Up or Cancel. Kind 1 waits for a
 * new first down at least 40 ms after an earlier change. invoke builds a fresh instance through
 * create and runs invokeSuspend on it. Before each suspending call, invokeSuspend stores its state
 * in the fields so the resumed call can pick it up, and started separates the first run from a
 * resumption.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class AwaitDragOrCancel : RestrictedLambda, Block2 {
    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null
    /**
     * Selects the branch in invoke, create and invokeSuspend: 0 for the slop wait, any other value
     * for the delayed-down wait.
     */
    @JvmField val kind: Byte
    /**
     * Kind 0 keeps the constructor's value here; kind 1 reuses the field across a suspension to
     * hold the earliest accepted uptime.
     */
    @JvmField var duration: Long = 0L
    /**
     * Holds a LongBox for kind 0 and the earlier SelectionEntry for kind 1; create casts it back
     * by kind.
     */
    @JvmField val input: Any?

    constructor(duration: Long, completion: Continuation<Any?>?, slop: LongBox?) : super(completion) {
        kind = 0
        this.duration = duration
        input = slop
    }

    constructor(firstUp: SelectionEntry?, completion: Continuation<Any?>?) : super(completion) {
        kind = 1
        input = firstUp
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val b = kind
        val unit = Unit
        val pointerScope = p1 as CoroutineScope3?
        val completion = p2 as Continuation<Any?>?
        when (b.toInt()) {
            0 -> return (create(completion, pointerScope) as AwaitDragOrCancel).invokeSuspend(unit)
            else -> return (create(completion, pointerScope) as AwaitDragOrCancel).invokeSuspend(unit)
        }
    }

    /**
     * Copies the kind-specific input into a new instance and keeps the receiver in scope, so each
     * invoke starts with started false.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val b = kind
        val held = input
        when (b.toInt()) {
            0 -> {
                val fz = AwaitDragOrCancel(duration, completion, held as LongBox?)
                fz.scope = value
                return fz
            }
            else -> {
                val fz = AwaitDragOrCancel(held as SelectionEntry?, completion)
                fz.scope = value
                return fz
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val b = kind
        val held = input
        var outcome: Any? = null
        when (b.toInt()) {
            0 -> {
                val slop = held as LongBox?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val pointerScope: CoroutineScope3?
                var value = result
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    pointerScope = scope as CoroutineScope3?
                    ResultChecks.throwIfFailed(value)
                } else {
                    ResultChecks.throwIfFailed(value)
                    pointerScope = scope as CoroutineScope3?
                    val l = duration
                    // The callback gets the slop box as its target; the fence keeps those writes
                    // ordered before the later stores and the call that hands the callback on.
                    val handler = SlopCallback(28.toByte())
                    handler.target = slop
                    VarHandle.storeStoreFence()
                    scope = pointerScope
                    // Set before the call that may suspend, so a resume takes the resumed branch
                    // instead of starting a second wait.
                    started = true
                    val awaited = TouchSlop.awaitOrCancel(pointerScope, l, handler, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    value = awaited
                }
                // A change was returned and the packed slop offset is not the unspecified sentinel
                if ((value as SelectionEntry?) != null && (slop!!.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // Reached only when both tests hold; the mask clears the top bit of each
                    // 32-bit half before the compare, and && reads slop only after a non-null
                    // change.
                    outcome = DragOutcome.Drag
                } else {
                    // Otherwise the first change of the current event decides: an up change is
                    // consumed and reported as Up, anything else as Cancel.
                    val change = ListUtils.first(pointerScope!!.owner.currentEvent.changes) as SelectionEntry?
                    if (PointerChanges.changedToUp(change)) {
                        change!!.consume()
                        outcome = DragOutcome.Up
                    } else {
                        outcome = DragOutcome.Cancel
                    }
                }
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val minUptime: Long
                val pointerScope: CoroutineScope3?
                var change: SelectionEntry
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    minUptime = duration
                    pointerScope = scope as CoroutineScope3?
                    ResultChecks.throwIfFailed(result)
                    change = result as SelectionEntry
                    // A resumed result that meets the limit is returned at once; a too-early one
                    // falls into the loop below and waits again.
                    if (change.uptimeMillis >= minUptime) {
                        return change
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    pointerScope = scope as CoroutineScope3?
                    val upTime = (held as SelectionEntry).uptimeMillis
                    pointerScope!!.viewConfiguration()
                    // Earliest uptime accepted for the new down; an earlier change at 1000 ms
                    // gives 1040 ms.
                    minUptime = 40L + upTime
                }
                // Ignore presses that arrive too soon after the previous release
                do {
                    scope = pointerScope
                    duration = minUptime
                    started = true
                    // Each pass stores scope, the limit in duration and started before waiting, so
                    // a resume compares against the same limit; with a limit of 1040 a down at
                    // 1030 ms is dropped and one at 1045 ms is returned.
                    val awaited = TapGestures.awaitFirstDownDefault(pointerScope, this, 3)
                    if (awaited === suspended) {
                        return suspended
                    }
                    change = awaited as SelectionEntry
                } while (change.uptimeMillis < minUptime)
                outcome = change
                return outcome
            }
        }
    }
}
