/*
 * Runs one of two jobs, chosen by which constructor built it. The session form makes a single call
 * passing the level and spec to the session controller's adjust. The source form keeps dispatching
 * gain requests for its source until the scope is no longer active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class GainAdjustJob private constructor(
    private val kind: Int,
    private val owner: Any?,  // AudioSession for kind 0, null for kind 1
    private val level: Float,
    private val extra: Any?   // AdjustSpec for kind 0, AudioSource for kind 1
) : suspend (CoroutineScope) -> Unit {

    constructor(source: AudioSource) : this(1, null, 0.0f, source)
    constructor(session: AudioSession, level: Float, spec: AdjustSpec) : this(0, session, level, spec)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> invokeGain()
            else -> runLoop(scope)
        }
    }

    private suspend fun invokeGain() {
        val controller: LoaderController = (this.owner as AudioSession).controller as LoaderController
        val target: Float = this.level
        val spec: AdjustSpec = this.extra as AdjustSpec
        controller.adjust(target, spec)
    }

    private suspend fun runLoop(scope: CoroutineScope) {
        val source: AudioSource = this.extra as AudioSource
        // The scale is computed once from the scope's context, before the loop, and reused for
        // every request.
        val scale: Float = identity(scope.coroutineContext)
        // Scope cancellation is the only way out of this loop, and each pass builds a fresh
        // request.
        while (scope.isActive) {
            val request: GainRequest = GainRequest(1)
            request.source = source
            request.value = scale
            // This uses the calling coroutine's own context rather than the scope's context.
            RecognizerPhase.dispatch(coroutineContext).accept(request)
        }
    }

}
