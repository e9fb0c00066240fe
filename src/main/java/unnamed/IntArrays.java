/*
 * Shares one empty int array, created once in the static initializer.
 */
package unnamed;

public abstract class IntArrays {
    public static final int[] EMPTY;

    static {
        new IntListBuffer(0);
        EMPTY = new int[0];
    }
}
