/*
 * Holds three Role constants built by CoroutineUtils.ofIndex for indexes 0, 1 and 2.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;

public final class Levels {
    public static final Levels INSTANCE = new Levels();
    public static final Role LEVEL_LOW = CoroutineUtils.ofIndex(0);
    public static final Role LEVEL_MID = CoroutineUtils.ofIndex(1);
    public static final Role LEVEL_HIGH;

    static {
        // Indexes 3 and 4 are also built, but their results are discarded; both run before
        // LEVEL_HIGH is assigned.
        CoroutineUtils.ofIndex(3);
        CoroutineUtils.ofIndex(4);
        LEVEL_HIGH = CoroutineUtils.ofIndex(2);
    }
}
