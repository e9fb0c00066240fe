/*
 * Suspend body for the layout-size animation; s runs both on the first start and again on
 * resumption.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend body that animates from the owner's current value towards the target derived from the
 * layout; nothing happens when that target is NaN.
 */
class LayoutSizeCoroutine(
    val owner: p63,
    val threshold: Float,
    val onComplete: rs0,
    completion: Continuation<Any?>,
) : qg3(4, completion), bz0 {

    /**
     * Set before the suspending call, so a resumed s only rethrows through d12.G and then
     * finishes.
     */
    var kneecaptured = false
    var scope: q4? = null
    var kneecap: qw1? = null
    var layout: q63? = null

    /**
     * Every invocation builds a fresh instance, stores the three arguments on it and starts it.
     */
    override fun p(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val coroutine = LayoutSizeCoroutine(owner, threshold, onComplete, o3 as Continuation<Any?>)
        coroutine.scope = o as q4
        coroutine.kneecap = o1 as qw1
        coroutine.layout = o2 as q63
        return coroutine.s(Unit)
    }

    override fun s(o: Any?): Any? {
        if (kneecaptured) {
            d12.G(o)
        } else {
            d12.G(o)
            val translator = scope
            val translation = kneecap!!.d(layout!!)
            if (!translation.isNaN()) {
                val cursor = ip2()
                // A NaN current value starts the animation from 0.
                val entry = if (owner.d.i.g().isNaN()) 0.0f else owner.d.i.g()
                cursor.Q = entry
                val continuation = g4(1)
                continuation.R = translator
                continuation.S = cursor
                // These references are cleared before suspending, so the coroutine no longer holds
                // them while it waits.
                scope = null
                kneecap = null
                kneecaptured = true
                if (l52.e(entry, translation, threshold, onComplete, continuation, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
