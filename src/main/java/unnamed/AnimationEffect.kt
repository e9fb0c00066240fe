package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The welcome's clock (GreetingAnimations: kind 0 for PulseAlpha, kind 1 for CycleLanguage), run by
 * LaunchedEffect while the welcome is shown: when animations are enabled, [state] holds the seconds
 * since the effect started, frame by frame (the pulse, the language cycle and the rings read it as
 * their phase); otherwise it stays at 0.
 */
class AnimationEffect(
    private val enabled: Boolean,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        val start = withFrameNanos { it }
        while (true) {
            withFrameNanos { state.value = (it - start) / 1_000_000_000f }
        }
    }
}
