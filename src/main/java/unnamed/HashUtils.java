/*
 * Helper steps for building hash codes and toString text one field at a time. Each hash method
 * adds one value's hash to a running int and multiplies by the given multiplier. Callers chain the
 * calls, feeding each result back in as the running hash, so the order of the fields changes the
 * final value. The methods that share a body differ only in their names and in the order of their
 * arguments.
 */
package unnamed;

import java.util.Objects;

/**
 * The hashCode/toString steps that Kotlin data classes compile to, under the names the decompiled
 * code calls them by: every hash step is (hash of value + running hash) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    // (running hash, multiplier, value)
    public static int hashBoolean(int h, int m, boolean v) {
        // Boolean.hashCode(true) is 1231, so hashBoolean(0, 31, true) gives (0 + 1231) * 31 =
        // 38161.
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int combineBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int combineWithFlag(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int mixBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int hashString(int h, int m, Object v) {
        // Objects.hashCode gives 0 for null, so a null field contributes h * m instead of
        // throwing.
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineString(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combine(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int mixObject(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int b(int h, int m, Object v) {
        return (h + Objects.hashCode(v)) * m;
    }

    // (value, running hash, multiplier)
    public static int combine(int v, int h, int m) {
        // This is the value-first overload, picked because the third argument is an int rather
        // than an Object. Integer.hashCode(v) is v itself, so combine(5, 2, 31) is (5 + 2) * 31 =
        // 217. Int overflow wraps silently.
        return (Integer.hashCode(v) + h) * m;
    }

    public static int mixInt(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }

    public static int a(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }

    public static int hashLong(long v, int h, int m) {
        // Long.hashCode is (int) (v ^ (v >>> 32)), so 1L << 32 hashes to 1, the same as 1L.
        return (Long.hashCode(v) + h) * m;
    }

    public static int mixLong(long v, int h, int m) {
        return (Long.hashCode(v) + h) * m;
    }

    public static int combineLong(long v, int h, int m) {
        return (Long.hashCode(v) + h) * m;
    }

    public static int mix(Object v, int h, int m) {
        return (Objects.hashCode(v) + h) * m;
    }

    public static int mixHash(Object v, int h, int m) {
        return (Objects.hashCode(v) + h) * m;
    }

    public static int hashList(Object v, int h, int m) {
        return (Objects.hashCode(v) + h) * m;
    }

    public static int f(Object v, int h, int m) {
        return (Objects.hashCode(v) + h) * m;
    }

    // toString steps
    public static String appendBoolean(StringBuilder sb, boolean v, String end) {
        // StringBuilder.append(boolean) writes "true" or "false". The builder's whole text is
        // returned, which makes this the closing step of a toString chain.
        sb.append(v);
        sb.append(end);
        return sb.toString();
    }

    public static String appendLast(StringBuilder sb, boolean v, String end) {
        sb.append(v);
        sb.append(end);
        return sb.toString();
    }

    public static String l(StringBuilder sb, boolean v, String end) {
        sb.append(v);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object v, String end) {
        sb.append(v);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Returns nothing and leaves the builder open, so a later step appends the next value after
     * nameNext.
     */
    public static void appendFields(StringBuilder sb, boolean a, String nameB, boolean b, String nameNext) {
        sb.append(a);
        sb.append(nameB);
        sb.append(b);
        sb.append(nameNext);
    }

    public static String k(String prefix, Object v) {
        return prefix + v;
    }

    public static String concat(String prefix, Object v) {
        return prefix + v;
    }

    /**
     * The value comes first in the arguments but is still placed after the prefix: join(7L, "id=")
     * gives "id=7".
     */
    public static String join(long v, String prefix) {
        return prefix + v;
    }

    public static IllegalStateException newIllegalState(String message) {
        return new IllegalStateException(message);
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        // Whatever close throws is passed on unchanged to the caller.
        closeable.close();
    }
}
