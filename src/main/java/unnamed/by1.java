package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Compose's node Updater and Kotlin's `until` under the R8 names by1.*. */
public final class by1 {
    private by1() {
    }

    /** Updater.set(value, setter): applies the setter when inserting or when the value changed. */
    public static void C(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The post-set step of newer Compose (see NodeUpdater.init). */
    public static void z(Object composer, Object action) {
        NodeUpdater.init(composer, action);
    }

    /** start until end. */
    public static IntRange J(int start, int end) {
        return RangesKt.until(start, end);
    }
}
