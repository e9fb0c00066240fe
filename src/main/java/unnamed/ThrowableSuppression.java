package unnamed;

import java.lang.reflect.Method;

/**
 * Looks up Throwable's addSuppressed and getSuppressed once by reflection when the class loads and
 * keeps them in two static fields. Either field is null if no match is found, so callers must
 * check before invoking.
 */
public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int i = 0;
        int length = methods.length;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            Method method2 = methods[i];
            if (ObjectUtils.equal(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                parameterTypes.getClass();
                // Accepts only an overload with exactly one parameter of type Throwable; any other
                // overload leaves the scan going.
                Class<?> cls = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ObjectUtils.equal(cls, Throwable.class)) {
                    method = method2;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        Method suppressedGetter = null;
        // getSuppressed is matched by name alone, taking the first public method with that name.
        for (Method candidate : methods) {
            if (ObjectUtils.equal(candidate.getName(), "getSuppressed")) {
                suppressedGetter = candidate;
                break;
            }
        }
        getSuppressedMethod = suppressedGetter;
    }
}
