package unnamed;

/** The hashCode/toString steps that Kotlin data classes compile to: (hash of value + running hash) * multiplier. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashInt(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }

    public static int hashBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static String appendAndClose(StringBuilder sb, Object v, String end) {
        sb.append(v);
        sb.append(end);
        return sb.toString();
    }
}
