/*
 * Holds one shared default pair of size bounds, minSize 0 by 0 and maxSize 1 by 1, built once in
 * the static initializer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DefaultSizePair {
    public static final DefaultSizePair DEFAULT;
    public FloatPair minSize;
    public FloatPair maxSize;

    static {
        Float one = Float.valueOf(1.0f);
        Float zero = Float.valueOf(0.0f);
        FloatPair floatPair = new FloatPair(zero, zero);
        DefaultSizePair pair = new DefaultSizePair();
        pair.minSize = floatPair;
        pair.maxSize = new FloatPair(one, one);
        // The fence orders the two field stores before DEFAULT is published, so a reader of
        // DEFAULT does not see the pair with its fields unset.
        VarHandle.storeStoreFence();
        DEFAULT = pair;
    }
}
