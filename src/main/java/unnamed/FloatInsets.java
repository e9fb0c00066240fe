/*
 * A read-only view of four edge insets as float values.
 */
package unnamed;

public interface FloatInsets {
    public abstract float getLeft();
    public abstract float getTop();
    public abstract float getRight();
    public abstract float getBottom();
}
