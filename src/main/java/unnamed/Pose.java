/*
 * Mutable pose of offset, rotation and pivot, with its own animator.
 */
package unnamed;

public final class Pose {

    public float offsetX, offsetY;
    public double rotation;
    public double pivotX, pivotY;
    public final yf animator = new yf();
}
