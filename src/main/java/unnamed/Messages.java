package unnamed;

/** The message strings Kotlin's checks build, under the names the files call them by. */
public final class Messages {
    private Messages() {
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String withNumber(String prefix, Object value) {
        return prefix + value;
    }

    public static String pairMessage(Object a, Object b, String prefixA, String prefixB) {
        return prefixA + a + prefixB + b;
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
}
