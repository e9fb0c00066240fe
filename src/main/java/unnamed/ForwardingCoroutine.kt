/*
 * Adapts a two-argument suspend function so that it receives a ForwardingCollector instead of the
 * raw downstream collector. Each invocation through h first makes a fresh copy via q, which keeps
 * the scope argument in capturedScope, and then runs that copy's s with Unit. On the first step s
 * builds the ForwardingCollector from sessionContext and the scope's i(), sets label to 1 and
 * calls delegate. When the delegate suspends, the later resume of s lands in the label-1 branch
 * and ends the lambda. All three variant values take the same path, so variant is only carried
 * into each copy.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend lambda that wraps [sessionContext] in a [ForwardingCollector] bound to the
 * calling scope's coroutine context and hands it to [delegate].
 */
class ForwardingCoroutine(
    @JvmField val delegate: hr0<Any?, Any?, Any?>,
    @JvmField val sessionContext: DownstreamCollector,
    c1: Continuation<Any?>?,
    @JvmField val variant: Int,
) : mw2(2, c1), hr0<Any?, Any?, Any?> {

    /**
     * Step counter for s: 0 before the delegate has been called, 1 after it, and any other value
     * sends s to the illegal-resume branch.
     */
    @JvmField var label = 0
    /**
     * Scope argument received by q; read only on the first step of s, where it must be an m30.
     */
    @JvmField var capturedScope: Any? = null

    /**
     * Invocation entry: o is the scope and o1 the completion; the work runs on a new instance from
     * q, so this instance's label and capturedScope are never changed and it can be invoked
     * repeatedly.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val completion = o1 as Continuation<Any?>
        return when (variant) {
            0 -> (q(completion, o) as ForwardingCoroutine).s(unit)
            1 -> (q(completion, o) as ForwardingCoroutine).s(unit)
            else -> (q(completion, o) as ForwardingCoroutine).s(unit)
        }
    }

    /**
     * Builds a copy sharing delegate and sessionContext, bound to completion c1 with the same
     * variant and with label at 0; o is stored afterwards as the scope that s will read.
     */
    override fun q(c1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> {
                val target = sessionContext
                val coroutine = ForwardingCoroutine(delegate, target, c1, 0)
                coroutine.capturedScope = o
                coroutine
            }
            1 -> {
                val target = sessionContext
                val coroutine = ForwardingCoroutine(delegate, target, c1, 1)
                coroutine.capturedScope = o
                coroutine
            }
            else -> {
                val target = sessionContext
                val coroutine = ForwardingCoroutine(delegate, target, c1, 2)
                coroutine.capturedScope = o
                coroutine
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while the delegate is suspended, Unit once it has finished, and
     * null after an illegal resume.
     */
    override fun s(o: Any?): Any? {
        var result: Any? = Unit
        val target = sessionContext
        val function = delegate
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
                    val scope = capturedScope as m30
                    val forwarding = ForwardingCollector(target, scope.i())
                    // label is set before the call so that a resume after suspension enters the
                    // state-1 branch rather than calling the delegate a second time.
                    label = 1
                    // Only identity with the suspension marker matters here; any other value
                    // returned by the delegate is dropped and Unit is returned.
                    if (function.h(forwarding, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            1 -> {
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
                    val scope = capturedScope as m30
                    val forwarding = ForwardingCollector(target, scope.i())
                    label = 1
                    if (function.h(forwarding, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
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
                    val scope = capturedScope as m30
                    val forwarding = ForwardingCollector(target, scope.i())
                    label = 1
                    if (function.h(forwarding, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
