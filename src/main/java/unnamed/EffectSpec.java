/*
 * Immutable tween description holding an enabled flag, a strength and a duration in nanoseconds,
 * used as a NodeFactory. createAnimation copies the flag and strength into a new TweenAnimation
 * and links it back to this spec through a SpecRef, so the animation reads the duration from
 * there. equals and hashCode use all three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EffectSpec implements NodeFactory {
    public final boolean enabled;
    public final long durationNanos;
    public final float strength;

    /**
     * Arguments come in the order flag, strength, duration, which is not the order the fields are
     * declared in.
     */
    public EffectSpec(boolean z, float f, long j) {
        this.enabled = z;
        this.strength = f;
        this.durationNanos = j;
    }

    @Override
    public final EffectNode createAnimation(SuspendCall suspendCall) {
        SpecRef specRef = new SpecRef();
        specRef.tween = this;
        // Each fence orders the field writes before the new object is returned and shared.
        VarHandle.storeStoreFence();
        TweenAnimation tweenAnimation = new TweenAnimation();
        tweenAnimation.call = suspendCall;
        tweenAnimation.enabled = this.enabled;
        tweenAnimation.strength = this.strength;
        tweenAnimation.spec = specRef;
        VarHandle.storeStoreFence();
        return tweenAnimation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectSpec)) {
            return false;
        }
        EffectSpec effectSpec = (EffectSpec) obj;
        // strength goes through FloatUtils.equals and the duration through LongValues.areEqual,
        // not through plain == on the primitives.
        return this.enabled == effectSpec.enabled && FloatUtils.equals(this.strength, effectSpec.strength) && LongValues.areEqual(this.durationNanos, effectSpec.durationNanos);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationNanos) + StringFormatter.mixFloat(Boolean.hashCode(this.enabled) * 31, 961, this.strength);
    }
}
