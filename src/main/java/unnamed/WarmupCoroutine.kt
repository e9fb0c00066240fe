package unnamed

import kotlinx.coroutines.CoroutineScope

internal class WarmupCoroutine(private val label: Byte, private val owner: AnimationController, private val threshold: Float) {

    suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Label 0 animates the secondary value and any other label the primary. A missing value
        // skips the animation entirely.
        val stt: AnimatedValue? = if (label.toInt() == 0) owner.secondaryAnimation else owner.primaryAnimation
        if (stt == null) return
        // The owner's flag swaps its own spec for the shared alternate one.
        val spec: MotionSpec = if (owner.useAlternateSpec) MotionSpecs.alternate else owner.motionSpec
        stt.animateTo(threshold, spec)
    }

}
