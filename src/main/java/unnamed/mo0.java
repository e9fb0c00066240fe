package unnamed;

import java.util.Set;

/** Kotlin's empty set under the name mo0.Q. */
public final class mo0 {
    public static final Set Q = kotlin.collections.SetsKt.emptySet();

    private mo0() {
    }
}
