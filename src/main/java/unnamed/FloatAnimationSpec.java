/*
 * Animation spec for float values that answers value, velocity and duration queries through its
 * own methods. createAnimation ignores the converter and wraps this spec in an AnimationWrapper.
 */
package unnamed;

/**
 * Specifies an animation contract for animating [Float] values.
 * @see createAnimation
 */
public interface FloatAnimationSpec extends AnimationSpec {

    @Override
    default Animation createAnimation(TypeConverter converter) {
        return new AnimationWrapper(this);
    }

    float valueAt(long playTimeNanos, float startValue, float endValue, float startVelocity);

    float velocityAt(long playTimeNanos, float startValue, float endValue, float startVelocity);

    long durationFor(float initialValue, float targetValue, float initialVelocity);

    /**
     * Returns the velocity reached at the end of the animation: durationFor gives the play time,
     * which is then passed to velocityAt.
     */
    default float interpolate(float initialValue, float targetValue, float initialVelocity) {
        long duration = durationFor(initialValue, targetValue, initialVelocity);
        return velocityAt(duration, initialValue, targetValue, initialVelocity);
    }
}
