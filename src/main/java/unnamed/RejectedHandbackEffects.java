/*
 * Immutable result naming which effects follow a rejected handback: scheduling a delayed handback,
 * showing guidance, returning immediately and requesting auto start. Cancelling the delayed
 * handback is always implied; it has no field, yet hashCode mixes in a constant true for it and
 * toString prints it as true.
 */
package unnamed;

public final class RejectedHandbackEffects {
    public final boolean scheduleDelayedHandback;
    public final boolean showGuidance;
    public final boolean returnImmediately;
    public final boolean requestAutoStart;

    public RejectedHandbackEffects(boolean scheduleDelayedHandback, boolean showGuidance, boolean returnImmediately, boolean requestAutoStart) {
        this.scheduleDelayedHandback = scheduleDelayedHandback;
        this.showGuidance = showGuidance;
        this.returnImmediately = returnImmediately;
        this.requestAutoStart = requestAutoStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedHandbackEffects)) {
            return false;
        }
        RejectedHandbackEffects rejectedHandbackEffects = (RejectedHandbackEffects) other;
        // Compares only the four flags, since the implied cancel flag is the same for every
        // instance.
        return this.scheduleDelayedHandback == rejectedHandbackEffects.scheduleDelayedHandback
            && this.showGuidance == rejectedHandbackEffects.showGuidance
            && this.returnImmediately == rejectedHandbackEffects.returnImmediately
            && this.requestAutoStart == rejectedHandbackEffects.requestAutoStart;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(true) * 31 for the constant cancel flag, mixes in the first
        // three flags through HashUtils.mixBoolean with factor 31, then adds the last flag's hash.
        int hash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(Boolean.hashCode(true) * 31, 31, this.scheduleDelayedHandback), 31, this.showGuidance), 31, this.returnImmediately);
        return Boolean.hashCode(this.requestAutoStart) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("RejectedHandbackEffects(cancelDelayedHandback=true, scheduleDelayedHandback=")
            .append(this.scheduleDelayedHandback)
            .append(", showGuidance=")
            .append(this.showGuidance)
            .append(", returnImmediately=")
            .append(this.returnImmediately);
        return append.append(", requestAutoStart=").append(this.requestAutoStart).append(")").toString();
    }
}
