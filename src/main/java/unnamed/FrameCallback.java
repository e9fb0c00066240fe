/*
 * Declares one abstract apply step for subclasses, given an amount, a size and a DrawTarget.
 */
package unnamed;

public abstract class FrameCallback {

    public abstract void apply(float amount, long size, DrawTarget target);

}
