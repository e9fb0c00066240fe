package unnamed;

/**
 * The string-template names that TimeExpressionParser, ModelTaskCoroutine and RecommendationCard
 * call, handed on to StringFormatter, which holds the templates; the other callers call
 * StringFormatter.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(String a, String b, String c) {
        return StringFormatter.concat(a, b, c);
    }

    public static String concat3(Object a, Object b, Object c) {
        return StringFormatter.formatAll(a, b, c);
    }

    public static String concat4(Object a, Object b, Object c, Object d) {
        return StringFormatter.formatAll(a, b, c, d);
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return StringFormatter.formatAll(a, b, c, d, e);
    }

    public static String wrap(Object a, Object b, Object c) {
        return StringFormatter.formatAll(a, b, c);
    }

    public static String wrapAll(Object a, Object b, Object c, Object d, Object e) {
        return StringFormatter.formatAll(a, b, c, d, e);
    }
}
