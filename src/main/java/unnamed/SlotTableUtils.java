/*
 * Static helpers over a flat int array in which each entry takes five consecutive ints, and over a
 * list of SlotAnchor objects that the binary search needs sorted by resolved location. Callers
 * pass the entry index, and the helpers scale it by five to reach the entry's ints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    /**
     * A null composition fails the instanceof test, so it reports an error and calls
     * throwUnsupported. Any non-null value is returned unchanged.
     */
    public static final Composition castComposition(Composition composition) {
        Composition castedComposition = composition instanceof Composition ? (Composition) composition : null;
        if (castedComposition == null) {
            ErrorUtils.reportError("Inconsistent composition");
            GlRenderOps.throwUnsupported();
        }
        return castedComposition;
    }

    public static final int getKey(int index, int[] slots) {
        // The key is the entry's fourth int; for example, index 2 reads slots[13].
        return slots[index * 5 + 3];
    }

    /**
     * Returns the matching position when found; otherwise it decodes the negative search result
     * into an insertion point, so -3 becomes 2.
     */
    public static final int findInsertionIndex(ArrayList list, int index, int len) {
        int insertionIndex = binarySearchAnchor(list, index, len);
        if (insertionIndex >= 0) {
            return insertionIndex;
        }
        return -(insertionIndex + 1);
    }

    public static final int binarySearchAnchor(ArrayList list, int index, int len) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int pos = ((SlotAnchor) list.get(mid)).location;
            // Negative locations are resolved by adding len; for example, location -2 with len 10
            // is compared as 8.
            int slotIndex = pos < 0 ? pos + len : pos;
            int cmp = ObjectUtils.compareInts(slotIndex, index);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // When nothing matches, the insertion point low is encoded as -(low + 1), so the result is
        // always negative.
        return -(low + 1);
    }

    public static final int nodeSize(int index, int[] slots) {
        int base = index * 5;
        // Adds the bit count of the entry's second int shifted right by 28 to the entry's fifth
        // int.
        return Integer.bitCount(slots[base + 1] >> 28) + slots[base + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setDataIndex(int[] slots, int index, int dataIndex) {
        int metaIndex = index * 5 + 1;
        // Keeps only the top six bits (mask 0xfc000000) of the entry's second int and ORs
        // dataIndex into the rest, so dataIndex must fit below bit 26 or it overwrites those bits.
        slots[metaIndex] = dataIndex | (slots[metaIndex] & 0xfc000000);
    }
}
