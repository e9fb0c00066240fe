/*
 * Drives either the primary or the secondary animator of the config toward one float value, and
 * each entry point returns early when its animator is null.
 */
package unnamed

class FloatAnimationLambda(
    private val config: FloatAnimationConfig,
    private val value: Float,
) {
    suspend fun invokeFirst() {
        val callback = config.primaryAnimator ?: return
        // When useFallbackSpec is set, AnimationSpecs.FALLBACK replaces the configured
        // animationSpec.
        val settle = if (config.useFallbackSpec) AnimationSpecs.FALLBACK else config.animationSpec
        callback.animateTo(value, settle)
    }

    suspend fun invokeSecond() {
        val callback = config.secondaryAnimator ?: return
        val settle = if (config.useFallbackSpec) AnimationSpecs.FALLBACK else config.animationSpec
        callback.animateTo(value, settle)
    }
}
