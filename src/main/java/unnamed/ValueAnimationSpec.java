/*
 * Contract for animating a target between two Float values, reporting frames through onFrame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueAnimationSpec {
    Object createAnimation(AnimationTarget target, Float from, Float to, ValueCallback onFrame, Continuation continuation);
}
