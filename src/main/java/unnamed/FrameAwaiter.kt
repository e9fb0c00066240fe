/*
 * Suspends a caller until a frame callback resumes it, with the mechanism chosen by mode. Mode 0
 * posts a FrameCallback to a Choreographer. Mode 1 registers a Request with a Dispatcher. Any
 * other mode first waits for a Gate to open and then delegates to another FrameAwaiter. Each path
 * packs the continuation and onFrame into one object and installs a cancellation handler built
 * from it.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter(val mode: Int) : CoroutineContext.Element {

    /**
     * Cast differently per mode: a Choreographer in mode 0, a Scope in mode 1, and another
     * FrameAwaiter otherwise.
     */
    var target: Any? = null
    var host: Any? = null

    suspend fun awaitFrame(onFrame: SuspendAction): Any? = when (mode) {
        0 -> {
            val frameSource = host as FrameSource
            suspendCancellableCoroutine<Any?> { cont ->
                val callback = FrameCallback().apply {
                    continuation = cont
                    this.onFrame = onFrame
                }
                // When the source uses this same Choreographer, callbacks are batched. Every
                // awaiter joins one list, and only the first to find frameScheduled false posts
                // the shared frameCallback, so it is posted once however many awaiters wait.
                if (frameSource.choreographer == target as Choreographer) {
                    synchronized(frameSource.lock) {
                        frameSource.callbacks.add(callback)
                        if (!frameSource.frameScheduled) {
                            frameSource.frameScheduled = true
                            frameSource.choreographer.postFrameCallback(frameSource.frameCallback)
                        }
                    }
                    cont.invokeOnCancellation(CancellationAction(3, frameSource, callback))
                } else {
                    (target as Choreographer).postFrameCallback(callback)
                    cont.invokeOnCancellation(CancellationAction(4, this@FrameAwaiter, callback))
                }
            }
        }
        1 -> {
            suspendCancellableCoroutine<Any?> { cont ->
                val dispatcher = host as Dispatcher
                val request = Request().apply {
                    continuation = cont
                    this.onFrame = onFrame
                }
                val registration = dispatcher.register(request, target as Scope)
                val handler = DisposeAction(0)
                handler.handle = registration
                cont.invokeOnCancellation(handler)
            }
        }
        else -> {
            val gate = host as Gate
            val open = synchronized(gate.lock) {
                gate.isOpen
            }
            // isOpen is read under the lock, and a closed gate parks the continuation in
            // gate.awaiters. Either way the call then continues with the target's awaitFrame.
            if (!open) {
                suspendCancellableCoroutine<Any?> { cont ->
                    synchronized(gate.lock) {
                        gate.awaiters.add(cont)
                    }
                    val cleanup = AwaiterCleanup(8)
                    cleanup.owner = gate
                    cleanup.target = cont
                    cont.invokeOnCancellation(cleanup)
                }
            }
            (target as FrameAwaiter).awaitFrame(onFrame)
        }
    }

    /**
     * Every mode returns the same key, so a context holds at most one FrameAwaiter and adding
     * another replaces it.
     */
    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.frameAwaiterKey
}
