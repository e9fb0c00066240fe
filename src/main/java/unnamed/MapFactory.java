/*
 * Turns Pair3 arrays into Kotlin Pairs and hands them to kotlin.collections.MapsKt. mapOf, toMap
 * and indexByKey all build the same read-only map. plus casts the merged result to LinkedHashMap,
 * and getValue and mapCapacity pass straight through.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map builders (kotlin.collections.MapsKt) under the names the decompiled code calls them by, taking Pair3. */
public final class MapFactory {
    private MapFactory() {
    }

    /**
     * Converts each item in its order, so when a key repeats, the later pair's value is the one
     * mapOf keeps.
     */
    private static Pair[] pairs(Pair3[] items) {
        Pair[] pairs = new Pair[items.length];
        for (int i = 0; i < items.length; i++) {
            pairs[i] = items[i].toPair();
        }
        return pairs;
    }

    public static Map mapOf(Pair3... items) {
        return MapsKt.mapOf(pairs(items));
    }

    public static Map toMap(Pair3... items) {
        return MapsKt.mapOf(pairs(items));
    }

    public static Map indexByKey(Pair3[] items) {
        return MapsKt.mapOf(pairs(items));
    }

    public static LinkedHashMap plus(Map map, Map other) {
        return (LinkedHashMap) MapsKt.plus(map, other);
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
