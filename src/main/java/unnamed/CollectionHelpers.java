package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the names the files call them by. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    /** joinTo$default(iterable, buffer, separator, prefix = "", postfix = "", limit = -1, truncated = "...", transform = null). */
    public static <A extends Appendable> A joinTo(Iterable<?> iterable, A buffer, CharSequence separator, int mask) {
        if ((mask & 2) != 0) {
            separator = ", ";
        }
        return (A) CollectionsKt.joinTo(iterable, buffer, separator, "", "", -1, "...", (Function1) null);
    }
}
