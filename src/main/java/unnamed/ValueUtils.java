package unnamed;

import java.util.Objects;

/** The hashCode/toString steps that Kotlin data classes compile to. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** (running hash + hash of value) * multiplier. */
    public static int combine(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static void appendFields(StringBuilder sb, Object a, String nameB, Object b, String nameNext) {
        sb.append(a);
        sb.append(nameB);
        sb.append(b);
        sb.append(nameNext);
    }
}
