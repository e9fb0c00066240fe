package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list builders (kotlin.collections.CollectionsKt) under the names the files call them by. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }
}
