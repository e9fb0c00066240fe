package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality (Intrinsics.areEqual) under the name t41.r. */
public final class t41 {
    private t41() {
    }

    public static boolean r(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
