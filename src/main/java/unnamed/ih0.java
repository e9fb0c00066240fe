package unnamed;

import java.util.Set;

/** Kotlin's empty set under the name ih0.Q. */
public final class ih0 {
    public static final Set Q = kotlin.collections.SetsKt.emptySet();

    private ih0() {
    }
}
