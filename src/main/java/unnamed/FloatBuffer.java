/*
 * Abstract indexed store of floats offering copy, clear, size and per-index get and set.
 */
package unnamed;

public abstract class FloatBuffer {
    public abstract void clear();

    public abstract FloatBuffer copy();

    public abstract float getValueAt(int index);

    public abstract void setValueAt(float value, int index);

    public abstract int size();
}
