/*
 * Provides dedupePositive, which reduces an int array to its sorted distinct positive values.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class IntArrayUtil {
    public float scale;
    public int mode;
    public float offsetX;
    public float offsetY;
    public int[] values;
    public boolean enabled;

    static {
        new RectF();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    /**
     * An empty array is returned unchanged, and when nothing is dropped the same, now sorted,
     * array comes back: {2,1} returns the input as {1,2}, while {3,1,3,0} returns a new {1,3}.
     */
    public static int[] dedupePositive(int[] input) {
        int n = input.length;
        if (n == 0) {
            return input;
        }
        // Sort in place
        Arrays.sort(input);
        // Collect unique positive
        ArrayList uniq = new ArrayList();
        for (int i = 0; i < n; i++) {
            int value = input[i];
            // Because input is sorted, uniq stays ascending, as binarySearch requires.
            if (value > 0 && Collections.binarySearch(uniq, Integer.valueOf(value)) < 0) uniq.add(Integer.valueOf(value));
        }
        if (n == uniq.size()) {
            return input;
        }
        int m = uniq.size();
        int[] result = new int[m];
        for (int i = 0; i < m; i++) {
            result[i] = ((Integer) uniq.get(i)).intValue();
        }
        return result;
    }
}
