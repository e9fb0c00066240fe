package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's set operators (kotlin.collections.SetsKt) under the names the files call them by. */
public final class SetOps {
    private SetOps() {
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }
}
