/*
 * Static pass-throughs to kotlin.collections (CollectionsKt), and for joining to CollectionUtils,
 * so Java code can call Kotlin's collection operations; no method keeps state. Several names are
 * aliases of one call, and some put the count or index first; the plus, zip and windowed results
 * are cast to ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's list helpers (kotlin.collections.CollectionsKt) under the names the decompiled code calls them by. */
public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // No items gives an empty list; otherwise the items in the order given.
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> listOfOne(T item) {
        return CollectionsKt.listOf(item);
    }

    /** list.getOrNull(index), with the index first. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Null both for an index outside 0 until size and for a stored null: index 3 of a
        // three-element list gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException on an empty iterable, as last does; firstOrNull gives null
        // instead.
        return CollectionsKt.first(iterable);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T last(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    public static <T> T singleOrNull(Iterable<? extends T> iterable) {
        // Null when empty and when there is more than one element: [a] gives a, [a, b] gives null.
        return CollectionsKt.singleOrNull(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Drops duplicates and keeps first-seen order: [b, a, b] gives {b, a}.
        return CollectionsKt.toSet(iterable);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        // Unboxes each Integer in iteration order, so a null element throws.
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        // Keeps each element's first occurrence in order: [a, b, a] gives [a, b].
        return CollectionsKt.distinct(iterable);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        // An n beyond the size gives every element; a negative n throws IllegalArgumentException.
        return CollectionsKt.take(iterable, n);
    }

    /** take(list, n), with the count first. */
    public static <T> List<T> head(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> takeLast(List<? extends T> list, int n) {
        // The last n in their order: n = 2 on [a, b, c] gives [b, c].
        return CollectionsKt.takeLast(list, n);
    }

    /** takeLast(list, n), with the count first. */
    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        // An n at or beyond the size gives an empty list.
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast(list, n), with the count first. */
    public static <T> List<T> dropLast(int n, List<? extends T> list) {
        // n = 1 on [a, b, c] gives [a, b].
        return CollectionsKt.dropLast(list, n);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Returns a new list in which equal elements keep their relative order; sortedCopy makes
        // the same call.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> reversedView(List<T> list) {
        // A view backed by list, not a copy: index 0 reads list's last element, and later changes
        // to list show through.
        return CollectionsKt.asReversed(list);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // The collection's elements followed by those of elements; B0 and combine make the same
        // call.
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> ArrayList<T> B0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> ArrayList<T> combine(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> ArrayList<T> append(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    public static <T, C extends Collection<? super T>> C copyInto(Iterable<? extends T> iterable, C destination) {
        // Adds every element to destination and returns that same destination.
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** zip(a, b), pairing into Pair3. */
    public static <A, B> ArrayList<Pair3<A, B>> zip(Iterable<? extends A> a, Iterable<? extends B> b) {
        // Stops at the shorter input: [1, 2, 3] with [a, b] gives (1, a), (2, b).
        return (ArrayList<Pair3<A, B>>) CollectionsKt.zip(a, b, (x, y) -> new Pair3<A, B>(x, y));
    }

    public static <T> ArrayList<List<T>> windowed(Iterable<? extends T> iterable, int size, int step, boolean partialWindows) {
        // Size 2 and step 1 on [a, b, c] give [a, b], [b, c]; partialWindows adds [c].
        return (ArrayList) CollectionsKt.windowed(iterable, size, step, partialWindows);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A Collection's size; any other Iterable gives defaultSize. collectionSizeOrDefault makes
        // the same call.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        // Always throws an ArithmeticException and never returns normally.
        CollectionsKt.throwIndexOverflow();
    }

    /** joinToString$default(iterable, separator, prefix, postfix, limit = -1, truncated = "...", transform). */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // The same call as joinToString; mask is passed on unchanged.
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
