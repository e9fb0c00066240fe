package unnamed;

/** The string templates Kotlin compiles to StringBuilder chains, under the names the decompiled code calls them by. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static StringBuilder concat(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat4(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String concatAll(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String wrap(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String wrapAll(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static String finish(StringBuilder sb, Object v, String end) {
        sb.append(v);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String separator, Object v) {
        sb.append(separator);
        sb.append(v);
        return sb.toString();
    }

    /** prefix + index + middle + length. */
    public static String format(int index, int length, String prefix, String middle) {
        return prefix + index + middle + length;
    }

    /** (running hash + value's hash) * multiplier. */
    public static int combineHash(int h, int m, float v) {
        return (h + Float.hashCode(v)) * m;
    }
}
