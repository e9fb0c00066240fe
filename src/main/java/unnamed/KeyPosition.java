/*
 * Key centres in key widths, compared by straight-line distance.
 */
package unnamed;

/** Centre of a key, in key widths. */
public final class KeyPosition {
    public final float x;
    public final float y;

    public KeyPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float distanceTo(KeyPosition other) {
        // Math.hypot, so (0, 0) to (3, 4) gives 5.
        return (float) Math.hypot(x - other.x, y - other.y);
    }

    public float distance(KeyPosition other) {
        return distanceTo(other);
    }
}
