/*
 * Produces random ints from one shared BitSource picked when the class loads. It uses a fallback
 * source with its own factory when PlatformInfo reports an API level below 34, and the platform
 * source otherwise, including when the level is null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class RandomSource {
    public RandomSource() {}

    public static final DefaultRandom INSTANCE = new DefaultRandom();

    public static final BitSource impl;

    static {
        Integer apiLevel = PlatformInfo.apiLevel;
        BitSource source;
        if (apiLevel != null && apiLevel.intValue() < 34) {
            FallbackBitSource fallback = new FallbackBitSource();
            source = fallback;
            fallback.factory = new SourceFactory((byte) 2);
            VarHandle.storeStoreFence();
        } else {
            source = new PlatformBitSource();
        }
        impl = source;
    }

    public int nextRawInt() {
        return impl.nextInt();
    }

    public int nextBoundedInt() {
        // Rejects candidates from the incomplete top range so results stay uniform below 100000000.
        while (true) {
            int candidate = nextRawInt() >>> 1;
            int result = candidate % 100000000;
            // Rejects candidates of 2100000000 and above, whose block of 100000000 would overflow
            // int. For 2140000000 the result is 40000000, and 2100000000 + 99999999 wraps
            // negative.
            if (candidate - result + 99999999 >= 0) {
                return result;
            }
        }
    }

    public RandomSource(int i) {}
}
