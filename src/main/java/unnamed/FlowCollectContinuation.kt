/*
 * Drives collection of flow as a resumable two-argument coroutine body: g takes a scope and a
 * completion, q builds a fresh copy bound to that completion, and s does the work on that copy. On
 * the first call s hands a ValueCollector pointing at target, together with this continuation, to
 * flow.a and passes a COROUTINE_SUSPENDED return upward, while any other return ends the body with
 * Unit. A later call to s, once started is set, only passes the incoming value to d12.G and
 * returns Unit.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects [flow] with a [ValueCollector] that forwards to [target].
 * Variant 0 uses collector kind 1, any other variant uses collector kind 3.
 */
class FlowCollectContinuation(
    @JvmField val flow: pt0,
    @JvmField val target: CollectTarget,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : qg3(2, completion), zy0 {

    /**
     * Set just before flow.a is called, so a later call to s is treated as a resume rather than a
     * fresh start.
     */
    @JvmField
    var started = false

    override fun g(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>?
        return when (variant) {
            0.toByte() -> (q(completion, scope) as FlowCollectContinuation).s(unit)
            else -> (q(completion, scope) as FlowCollectContinuation).s(unit)
        }
    }

    /**
     * Copies flow and target onto a new instance bound to g; variant 0 stays 0 and any other
     * variant becomes 1, so copies only ever carry 0 or 1.
     */
    override fun q(g: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> FlowCollectContinuation(flow, target, g, 0)
            else -> FlowCollectContinuation(flow, target, g, 1)
        }
    }

    override fun s(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = Unit
        val target = this.target
        val flow = this.flow
        when (variant) {
            0.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        d12.G(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d12.G(o)
                    val collector = ValueCollector(1)
                    collector.target = target
                    // Keeps the store to collector.target from being reordered after the stores
                    // that follow, such as started.
                    VarHandle.storeStoreFence()
                    this.started = true
                    // Whatever flow.a returns is dropped unless it is COROUTINE_SUSPENDED;
                    // otherwise result stays Unit.
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        d12.G(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d12.G(o)
                    val collector = ValueCollector(3)
                    collector.target = target
                    VarHandle.storeStoreFence()
                    this.started = true
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
