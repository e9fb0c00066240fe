/*
 * Suspend body that, on its first pass, reads lf1 from the calling scope and runs an n40 body
 * through f0 on r42.Default with m0 set. After that it calls c on j0. Every exit path clears m0
 * and k0.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the owner's mutation while its running flag is set. On the way out the flags are cleared
 * and j0 is released with the cancellation cause, if there was one.
 */
class TimeoutCoroutine(
    val blockTimeout: p40,
    val snapshot: yu3,
    val context: dn,
    val curve: Long,
    completion: Continuation<Any?>,
) : qg3(2, completion), zy0 {

    /**
     * Set just before the suspending call, so a resumed s skips the setup and goes straight to
     * j0.c().
     */
    var runStateLock = false
    var kneecap: Any? = null

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (q(o1 as Continuation<Any?>, scope) as TimeoutCoroutine).s(Unit)
    }

    override fun q(g: Continuation<Any?>, o: Any?): Continuation<Any?> {
        val coroutine = TimeoutCoroutine(blockTimeout, snapshot, context, curve, g)
        coroutine.kneecap = o
        return coroutine
    }

    override fun s(o: Any?): Any? {
        val self = blockTimeout
        val collector = self.j0
        val resumed = runStateLock
        lateinit var timeout: lf1
        if (!resumed) {
            d12.G(o)
            // Read only on the first pass; once resumed, timeout is never touched again.
            timeout = mn2.G((kneecap as CoroutineScope).coroutineContext)
        }
        try {
            if (resumed) {
                d12.G(o)
            } else {
                self.m0 = true
                val operator = self.f0
                val body = n40(snapshot, self, context, curve, timeout, null)
                runStateLock = true
                if (operator.g(r42.Default, body, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            collector.c()
        } catch (caught: CancellationException) {
            self.m0 = false
            collector.b(caught)
            self.k0 = false
            throw caught
        } catch (primary: Throwable) {
            self.m0 = false
            collector.b(null)
            self.k0 = false
            throw primary
        }
        self.m0 = false
        collector.b(null)
        self.k0 = false
        return Unit
    }
}
