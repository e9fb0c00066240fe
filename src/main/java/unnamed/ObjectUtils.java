/*
 * Static forwarders that let Java callers reach Kotlin's Intrinsics, CloseableKt,
 * CollectionToArray and StringsKt helpers and OkHttp's media type parser through one class. Each
 * method makes a single delegating call and keeps no state.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MediaType;

/** Kotlin's Intrinsics and small stdlib helpers under the names the decompiled code calls them by. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Null-safe equality: two nulls count as equal, one null does not, and otherwise a.equals(b)
     * decides. This method and the seven that follow all share this one body.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameContent(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsText(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean j(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Intrinsics.compare returns -1, 0 or 1 instead of subtracting, so large values cannot
     * overflow. For example, compare(3, 7) is -1.
     */
    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /**
     * The match is case-sensitive because ignoreCase is false, so "a.TXT" does not end with
     * ".txt".
     */
    public static boolean endsWithText(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property, so callers never
     * continue past it.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Closes the resource. With a null cause, an exception from close propagates. Otherwise that
     * exception is added to cause as suppressed, so the first failure is kept.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Builds a fresh Object[] holding the collection's elements in iteration order.
     */
    public static Object[] toArrayOf(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toObjectArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    /**
     * Follows Collection.toArray(T[]) rules: the given array is filled when it is large enough,
     * and otherwise a new array of the same component type is returned.
     */
    public static Object[] toArrayTyped(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toTypedArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** OkHttp's String.toMediaTypeOrNull(). */
    public static MediaType parseMediaType(String s) {
        // Returns null instead of throwing when the text is not a valid media type, such as a
        // string with no slash.
        return MediaType.Companion.parse(s);
    }
}
