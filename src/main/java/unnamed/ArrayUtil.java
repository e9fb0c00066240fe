/*
 * Static pass-throughs to Kotlin's ArraysKt, CollectionsKt and SetsKt, with the results and
 * exceptions of those calls. The exceptions are slice, which takes its range before the array, and
 * the six-argument copyInto, which fills in defaults from mask bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin's array helpers (kotlin.collections.ArraysKt, SetsKt) under the names the decompiled code calls them by. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        // Duplicates are dropped, and iteration keeps the order in which elements first appear.
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> of(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> List<T> asList(T[] items) {
        // The list is backed by items, so a write to either shows in both.
        return ArraysKt.asList(items);
    }

    public static <T> T first(T[] items) {
        // An empty array throws NoSuchElementException.
        return ArraysKt.first(items);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> int indexOf(T[] items, T element) {
        return ArraysKt.indexOf(items, element);
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    /** copyOfRange(array, start, end), with the range first. */
    public static float[] slice(int start, int end, float[] array) {
        // end is exclusive: slice(1, 3, {0f, 1f, 2f, 3f}) gives {1f, 2f}.
        return ArraysKt.copyOfRange(array, start, end);
    }

    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto$default: mask bit 4 takes startIndex 0, bit 8 endIndex source.length. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // With mask 12 both bits are set, so the whole source is copied into destination at
        // destinationOffset, whatever startIndex and endIndex were passed.
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
