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
}
