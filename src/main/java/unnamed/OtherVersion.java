package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Reaches, by name at run time, the members that SwitchedLambda's kinds of another version of the
 * app call on classes this version does not have in that shape (RetryController.isActive,
 * DictationController.pending, the setup phases, the chunk reader...). Nothing in this version
 * builds those kinds; if one ever ran, the missing class or member would be reported here.
 */
public final class OtherVersion {
    private OtherVersion() {}

    /** receiver.name(args): the public method of that name and arity that takes the arguments. */
    public static Object call(Object receiver, String name, Object... args) {
        return Composer.callOn(receiver.getClass(), receiver, name, args);
    }

    /** className.name(args), a static method. */
    public static Object callStatic(String className, String name, Object... args) {
        return Composer.callStatic(load(className), name, args);
    }

    /** receiver.name, a public field. */
    public static Object field(Object receiver, String name) {
        try {
            return receiver.getClass().getField(name).get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(receiver.getClass().getName() + "." + name, e);
        }
    }

    /** new className(args), by the first public constructor of that arity. */
    public static Object construct(String className, Object... args) {
        for (Constructor<?> c : load(className).getConstructors()) {
            if (c.getParameterCount() == args.length) {
                try {
                    return c.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(className, e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(className, e);
                }
            }
        }
        throw new IllegalStateException("no constructor of " + args.length + " arguments in " + className);
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(className + " belongs to another version of the app", e);
        }
    }

    /** receiver.name = value, a public field. */
    public static void set(Object receiver, String name, Object value) {
        try {
            receiver.getClass().getField(name).set(receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(receiver.getClass().getName() + "." + name, e);
        }
    }

    /** The class className itself (the owner of a function reference to another version's member). */
    public static Class<?> type(String className) {
        return load(className);
    }

    /** className.name, a public static field. */
    public static Object staticField(String className, String name) {
        try {
            return load(className).getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + name, e);
        }
    }

    /**
     * A callback object of a class this version lacks (the home screen's settings callbacks of
     * another version): the real one is made by name, as className(args) with the fields set here,
     * only when the callback is first called.
     */
    public static Deferred later(String className, Object... args) {
        return new Deferred(className, args);
    }

    /** See {@link #later}. */
    public static final class Deferred implements rq0, tq0, hr0, ir0 {
        private final String className;
        private final Object[] args;
        public Object first;
        public Object second;
        public Object third;
        public Object fourth;
        public Object target;
        public Object argument;

        Deferred(String className, Object[] args) {
            this.className = className;
            this.args = args;
        }

        private Object made() {
            Object made = construct(className, args);
            String[] names = {"first", "second", "third", "fourth", "target", "argument"};
            Object[] values = {first, second, third, fourth, target, argument};
            for (int i = 0; i < names.length; i++) {
                if (values[i] != null) {
                    set(made, names[i], values[i]);
                }
            }
            return made;
        }

        @Override
        public Object a() {
            return call(made(), "invoke");
        }

        @Override
        public Object l(Object p1) {
            return call(made(), "invoke", p1);
        }

        @Override
        public Object h(Object p1, Object p2) {
            return call(made(), "invoke", p1, p2);
        }

        @Override
        public Object e(Object p1, Object p2, Object p3) {
            return call(made(), "invoke", p1, p2, p3);
        }
    }

    /** className.name = value, a public static field. */
    public static void setStatic(String className, String name, Object value) {
        try {
            load(className).getField(name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + name, e);
        }
    }
}
