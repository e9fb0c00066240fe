/*
 * A three-component animation vector whose values v1, v2 and v3 are read and written by index 0 to
 * 2. Equality, hashing and the text form cover all three components.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float get(int n) {
        if (n == 0) {
            return this.v1;
        }
        if (n == 1) {
            return this.v2;
        }
        // Any index other than 0, 1 or 2, negative ones included, reads as 0 rather than throwing.
        if (n != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int size() {
        return 3;
    }

    @Override
    public final AnimationVector newVector() {
        // Returns a fresh zeroed vector of the same size, not a copy of the current values.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void setValue(float value, int n) {
        if (n == 0) {
            this.v1 = value;
            return;
        }
        // Writes to an index outside 0 to 2 are dropped without error.
        if (n != 1) {
            if (n != 2) {
                return;
            }
            this.v3 = value;
        } else {
            this.v2 = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnimationVector3D)) {
            return false;
        }
        AnimationVector3D animationVector3D = (AnimationVector3D) obj;
        // Components are compared with float ==, so a vector holding a NaN component is not equal
        // even to itself.
        return animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3;
    }

    @Override
    public final int hashCode() {
        // Folds the three component hashes in order: v1's hash times 31, then mixHash brings in
        // v2, then v3's hash is added.
        int iHashCode = Float.hashCode(this.v1) * 31;
        float f = this.v2;
        float f2 = this.v3;
        int iD = StringFormatter.mixHash(iHashCode, 31, f);
        return Float.hashCode(f2) + iD;
    }

    @Override
    public final String toString() {
        float f = this.v1;
        float f2 = this.v2;
        float f3 = this.v3;
        StringBuilder sbO = StringFormatter.startBuilder("AnimationVector3D: v1 = ", f, ", v2 = ", f2, ", v3 = ");
        // The prefix passed to startBuilder ends with ", v3 = ", so v3 is appended last to
        // complete the text.
        sbO.append(f3);
        return sbO.toString();
    }
}
