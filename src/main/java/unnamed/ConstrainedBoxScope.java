/*
 * Pairs a density with packed layout constraints and gives the pair value semantics. equals
 * compares the density through ObjectChecks and the constraints through Constraints.isEqual, and
 * hashCode combines the two. toString prints the constraints through Constraints.describe.
 * computeMaxHeight turns the bounded maximum height from pixels into dp.
 */
package unnamed;

public final class ConstrainedBoxScope {
    public HandwritingResultSource density;
    public long constraints;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConstrainedBoxScope) {
                ConstrainedBoxScope boxWithConstraintsScopeImpl = (ConstrainedBoxScope) obj;
                if (ObjectChecks.areEqual(this.density, boxWithConstraintsScopeImpl.density) && Constraints.isEqual(this.constraints, boxWithConstraintsScopeImpl.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Needs a non-null density, because its hashCode is called directly; the result is the
        // constraints' hash plus 31 times the density's hash.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.describe(this.constraints) + ')';
    }

    /**
     * An unbounded height yields positive infinity instead of a dp conversion, so callers must
     * allow for an infinite result.
     */
    public final float computeMaxHeight() {
        Density density = this.density;
        long j = this.constraints;
        if (Constraints.hasBoundedHeight(j)) {
            return density.toDp(Constraints.maxHeight(j));
        }
        return Float.POSITIVE_INFINITY;
    }

}
