package unnamed;

/**
 * kotlinx's CompletedContinuation (package-private there) under the R8 name ow: whether a state is
 * one, and its idempotentResume token (field d), read by reflection.
 */
public final class ow {
    private ow() {
    }

    private static final Class<?> TYPE;
    private static final java.lang.reflect.Field IDEMPOTENT;

    static {
        try {
            TYPE = Class.forName("kotlinx.coroutines.CompletedContinuation");
            IDEMPOTENT = TYPE.getDeclaredField("idempotentResume");
            IDEMPOTENT.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static boolean is(Object state) {
        return TYPE.isInstance(state);
    }

    public static Object d(Object state) {
        try {
            return IDEMPOTENT.get(state);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
