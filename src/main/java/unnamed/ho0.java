package unnamed;

import java.util.List;

/** Kotlin's empty list under the name ho0.Q. */
public final class ho0 {
    public static final List Q = kotlin.collections.CollectionsKt.emptyList();

    private ho0() {
    }
}
