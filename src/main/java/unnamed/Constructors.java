package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Kotlin classes whose constructors take value classes (Compose's TextUnit, Color, Offset) have
 * them only as synthetic constructors ending in a DefaultConstructorMarker, which Java source
 * cannot call: this calls one by reflection.
 */
public final class Constructors {
    private Constructors() {
    }

    public static <T> T create(Class<T> type, Object... args) {
        for (Constructor<?> c : type.getConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == args.length + 1 && params[args.length] == DefaultConstructorMarker.class) {
                Object[] full = java.util.Arrays.copyOf(args, args.length + 1);
                try {
                    return type.cast(c.newInstance(full));
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    // not this one
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no constructor for " + args.length + " values");
    }
}
