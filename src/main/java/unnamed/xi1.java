/*
 * Mutable value holder: floats a and b start at 1, h at 8, the rest at 0, and i copies kr3.b.
 */
package unnamed;

public final class xi1 {
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float a = 1.0f;
    public float b = 1.0f;
    public float h = 8.0f;
    public long i;

    public xi1() {
        int c = kr3.c;
        this.i = kr3.b;
    }
}
