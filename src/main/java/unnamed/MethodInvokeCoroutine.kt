/*
 * Implements a three-argument suspend lambda whose form is fixed by the constructor used. Variant
 * 0 ignores its invocation arguments, takes the ActionSubject held in the stored reference's R
 * field and passes it to the stored ActionHandler. Variant 1 receives a gm0 collector and an array
 * of Selection values, picks one of them, and hands it to the collector's n. Both forms run as a
 * two-step machine on label, returning the suspension marker or Unit.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend lambda with two variants: passing the referenced subject to a handler, and
 * emitting the first selection that differs from [NoSelection] (or [NoSelection] itself).
 */
class MethodInvokeCoroutine : mw2, ir0<Any?, Any?, Any?, Any?> {

    /**
     * 0 before the handler or collector call, 1 after it; any other value reaches the
     * illegal-resume branch.
     */
    @JvmField var label = 0
    @JvmField val variant: Int
    /**
     * For variant 0 these hold the o21 reference and the handler; for variant 1 copies they hold
     * the gm0 collector and the Selection array.
     */
    @JvmField var source: Any? = null
    @JvmField var action: Serializable? = null

    constructor(ref: o21<*>, handler: ActionHandler, c1: Continuation<Any?>?) : super(3, c1) {
        variant = 0
        source = ref
        action = handler
    }

    /**
     * Variant 1 constructor; e passes 3 for i, which goes straight to the superclass constructor.
     */
    constructor(i: Int, c1: Continuation<Any?>?) : super(i, c1) {
        variant = 1
    }

    /**
     * Every invocation runs a new instance with Unit: variant 0 copies the stored reference and
     * handler, while variant 1 stores o as the collector and o1 as the Selection array.
     */
    override fun e(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        val completion = o2 as Continuation<Any?>
        return when (variant) {
            0 -> MethodInvokeCoroutine(source as o21<*>, action as ActionHandler, completion).s(unit)
            else -> {
                val coroutine = MethodInvokeCoroutine(3, completion)
                coroutine.source = o
                coroutine.action = o1 as Array<*>
                coroutine.s(unit)
            }
        }
    }

    override fun s(o: Any?): Any? {
        var result: Any? = Unit
        return when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        mx1.t(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    mx1.t(o)
                    val subject = (source as o21<*>).R as ActionSubject
                    val handler = action as ActionHandler
                    // label is advanced before the handler call so that resuming after a
                    // suspension finishes instead of calling the handler again.
                    label = 1
                    if (handler.h(subject, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    mx1.t(o)
                    val collector = source as gm0<Any?>
                    val values = action as Array<Selection>
                    // Picks the first element for which t41.r(candidate, NoSelection) is false.
                    // For example, with [X, A, B] where that call is true only for X, the loop
                    // skips index 0 and stops at A; with an empty array, or one where every call
                    // is true, chosen becomes NoSelection.
                    val length = values.size
                    var found: Selection? = null
                    var i = 0
                    var fallback: Selection
                    while (true) {
                        // fallback is reassigned on each pass but always holds NoSelection, so it
                        // is the value used when the loop runs out.
                        fallback = NoSelection
                        if (i >= length) {
                            break
                        }
                        val candidate = values[i]
                        if (!t41.r(candidate, fallback)) {
                            found = candidate
                            break
                        }
                        i++
                    }
                    val chosen = found ?: fallback
                    // label is set before emitting so that a resume after suspension goes to the
                    // state-1 branch and does not emit again.
                    label = 1
                    if (collector.n(chosen, this) === suspended) {
                        result = suspended
                    }
                    return result
                }
                if (state == 1) {
                    mx1.t(o)
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    result = null
                }
                result
            }
        }
    }
}
