package unnamed;

/** String concatenation as Kotlin's string templates compile to it. */
public final class StringFormatter {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /** Starts a builder with a, b, c, d and e appended, as a template's first parts compile to. */
    public static StringBuilder r(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends value and end to builder and returns the text, as a template's last parts compile to. */
    public static String n(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends value and end to builder and returns the text. */
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Starts a builder with a, b, c, d and e appended, as a template's first parts compile to. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The parts joined, as a data class's toString compiles to. */
    public static String formatAll(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** value between prefix and suffix, as a template around one number compiles to. */
    public static String numberBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Starts a builder with a, b, c, d and e appended, as a template's first parts compile to. */
    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends a, b, c and d to builder, as a template's middle parts compile to. */
    public static StringBuilder appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    /** Appends separator and value to builder and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String separator, Object value) {
        return builder.append(separator).append(value).toString();
    }

    /** prefix + index + middle + length. */
    public static String format(int index, int length, String prefix, String middle) {
        return prefix + index + middle + length;
    }

    /** (running hash + value's hash) * multiplier, as a data class's hashCode compiles to. */
    public static int combineHash(int h, int m, float v) {
        return (h + Float.hashCode(v)) * m;
    }

    /** (value's hash + running hash) * multiplier, as a data class's hashCode compiles to. */
    public static int mixHash(Object v, int h, int m) {
        return HashUtils.mixHash(v, h, m);
    }
}
