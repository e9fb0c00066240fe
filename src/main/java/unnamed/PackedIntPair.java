package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Two int values packed into one long: the first in the upper 32 bits, the second in the lower 32 bits.
 */
public final class PackedIntPair {
    public long packed;

    public static final PackedIntPair fromPacked(long packed) {
        PackedIntPair pair = new PackedIntPair();
        pair.packed = packed;
        VarHandle.storeStoreFence();
        return pair;
    }

    public static long pack(int high, int low) {
        // The mask stops a negative low value from sign-extending over the high half. For example,
        // pack(1, -1) gives 0x00000001FFFFFFFF.
        return low & 0xffffffffL | (long) high << 32;
    }

    @Override
    public final boolean equals(Object o) {
        long packed = this.packed;
        return o instanceof PackedIntPair && packed == ((PackedIntPair) o).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        long packed = this.packed;
        // The arithmetic shift restores the sign of the high value. The cast to int restores the
        // sign of the low value.
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xffffffffL) + ")";
    }
}
