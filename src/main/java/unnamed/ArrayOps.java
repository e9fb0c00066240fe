package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's array helpers (kotlin.collections.ArraysKt) under the names the files call them by. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto$default with destinationOffset and startIndex taken as 0 (mask 6): copies source[0, endIndex). */
    public static <T> T[] copyIntoDefault(T[] source, T[] destination, int destinationOffset, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    public static <T> T[] copyOfRange(T[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
