/*
 * Serves a collector gm from target, which must be set before a runs. The label picks both the
 * type target is cast to and how gm is wrapped.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendCallWrapper(val label: Int) : fm0 {

    var target: Any? = null

    override suspend fun a(gm: gm0) {
        when (label) {
            0 -> (this.target as Action0).a(
                ForwardingCollector(0).also {
                    it.downstream = gm
                }
            )

            1 -> (this.target as StringWrapper).source.a(
                ForwardingCollector(1).also {
                    it.downstream = gm
                }
            )

            2 -> {
                // Label 2 wraps gm together with the current coroutine context and runs the target
                // block against that wrapper. It calls t() in finally, so that step runs even when
                // the block throws.
                val safeCollector = ge2(gm, coroutineContext)
                try {
                    (this.target as suspend (ge2) -> Unit)(safeCollector)
                } finally {
                    safeCollector.t()
                }
            }

            // Labels 0 and 1 pass their own label to ForwardingCollector, but label 3 passes 4.
            3 -> (this.target as fm0).a(
                ForwardingCollector(4).also {
                    it.downstream = gm
                }
            )

            else -> {
                // Any other label treats target as an array of sources and combines them.
                // ArraySizeFactory(2) is given the same array, so both see the same count of
                // sources.
                val fms = this.target as Array<fm0>

                val arrayFactory = ArraySizeFactory(2).also {
                    it.flows = fms
                }

                val transform = CombineTransform(3, null)

                // Runs the combining block in its own scope on the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val scope = im0(cont, cont.context)
                    px1.q(scope, true, scope, cw(fms, arrayFactory, transform, gm, null))
                }
            }
        }
    }
}
