package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The feature hashing TagModel uses against the tables of en-pos.bin: a key is the 64-bit FNV-1a
 * hash of its UTF-8 bytes, and a table is sorted as unsigned longs. TextUtils holds the same two
 * functions (fnv1aHash, binarySearchUnsigned).
 */
public final class FeatureHashing {
    private FeatureHashing() {
    }

    public static long hash(String key) {
        long hash = 0xcbf29ce484222325L;
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            hash = (hash ^ (b & 0xFFL)) * 0x100000001b3L;
        }
        return hash;
    }

    /** The index of hash in the unsigned-sorted keys, or -1. */
    public static int find(long[] keys, long hash) {
        int lo = 0;
        int hi = keys.length - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int cmp = Long.compareUnsigned(keys[mid], hash);
            if (cmp < 0) {
                lo = mid + 1;
            } else if (cmp > 0) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return -1;
    }
}
