/*
 * Mutable value object with a replacement string, a start and end range and a flag for restoring
 * the selection afterwards.
 */
package unnamed;

public final class CaseCycleApply {
    public int end;
    public String next;
    public boolean restoreSelectionAfterFinish;
    public int start;

    /**
     * next must be non-null, because equals and hashCode call methods on it.
     */
    public CaseCycleApply(String next, int start, int end, boolean restoreSelectionAfterFinish) {
        this.next = next;
        this.start = start;
        this.end = end;
        this.restoreSelectionAfterFinish = restoreSelectionAfterFinish;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects are equal when they are the same instance or when all four fields match.
        if (this != obj) {
            if (!(obj instanceof CaseCycleApply)) {
                return false;
            }
            CaseCycleApply caseCycleApply = (CaseCycleApply) obj;
            if (!this.next.equals(caseCycleApply.next) || this.start != caseCycleApply.start || this.end != caseCycleApply.end || this.restoreSelectionAfterFinish != caseCycleApply.restoreSelectionAfterFinish) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // next, start and end are folded together with HashUtils.combine and factor 31, and the
        // flag's hash is added last, so every field that equals compares also changes the hash.
        return Boolean.hashCode(this.restoreSelectionAfterFinish) + HashUtils.combine(this.end, HashUtils.combine(this.start, this.next.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.start;
        int i2 = this.end;
        boolean z = this.restoreSelectionAfterFinish;
        StringBuilder sb = new StringBuilder("CaseCycleApply(next=");
        sb.append(this.next);
        sb.append(", start=");
        sb.append(i);
        sb.append(", end=");
        sb.append(i2);
        sb.append(", restoreSelectionAfterFinish=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
