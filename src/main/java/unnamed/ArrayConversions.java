package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Kotlin's array-to-set conversion (kotlin.collections.ArraysKt.toSet) under the name the decompiled code calls it by. */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }
}
