/*
 * Holds packed constraints and a ScreenDensity for a box-with-constraints scope, and converts the
 * maximum width and height from pixels to density-independent units when asked. Equality and
 * hashing use exactly these two fields. applyModifier reads neither field; it only appends a
 * LayoutModifier built from the alignment.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BoxWithConstraintsScopeImpl {
    public long constraints;
    public ScreenDensity density;

    public final Modifier applyModifier(Modifier k, BoxAlignment alignment) {
        return k.then(new LayoutModifier(alignment, false));
    }

    public final float getMaxHeight() {
        long j = this.constraints;
        // An unbounded height has no pixel maximum to convert, so the getter returns positive
        // infinity and never calls density.toDp.
        if (ConstraintsUtil.hasBoundedHeight(j)) {
            return this.density.toDp(ConstraintsUtil.maxHeight(j));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final float getMaxWidth() {
        long j = this.constraints;
        // Same rule as the height getter, applied to the width half of the packed constraints.
        if (ConstraintsUtil.hasBoundedWidth(j)) {
            return this.density.toDp(ConstraintsUtil.maxWidth(j));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxWithConstraintsScopeImpl)) {
                return false;
            }
            BoxWithConstraintsScopeImpl other = (BoxWithConstraintsScopeImpl) obj;
            if (!ObjectUtils.areEqual(this.density, other.density) || !ConstraintsUtil.equal(this.constraints, other.constraints)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences density, so density must be set before hashing; the 31 multiplier mixes it
        // with the raw constraint bits.
        int hashCode = this.density.hashCode();
        return Long.hashCode(this.constraints) + hashCode * 31;
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintsUtil.format(this.constraints) + ')';
    }
}
