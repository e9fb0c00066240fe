package unnamed;

/** kotlinx's `Active` state of a cancellable continuation (package-private there) under the R8 name w2.a. */
public final class w2 {
    private w2() {
    }

    public static final Object a = read();

    private static Object read() {
        try {
            java.lang.reflect.Field field = Class.forName("kotlinx.coroutines.Active").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
