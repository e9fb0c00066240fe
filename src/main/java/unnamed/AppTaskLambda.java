package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference with no arguments (Kotlin's `viewModel::testConnection`), as the
 * screens build it: arity, receiver, owner, method name, JVM signature, flags, and the index the
 * shrinker gave the method. Invoking it calls the named method on the receiver.
 */
public final class AppTaskLambda extends FunctionReferenceImpl implements rq0 {
    /** The shrinker's number for the referenced method; the name and signature say the same. */
    public final int index;

    public AppTaskLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object a() {
        return callBound(this);
    }

    /**
     * Calls the referenced method on the bound receiver with the given arguments (the public method of
     * that name and number of parameters). A method without a result gives Unit, as a Kotlin function
     * reference does; an exception from the method comes through unchanged.
     */
    static Object callBound(CallableReference reference, Object... args) {
        Object receiver = reference.getBoundReceiver();
        String name = reference.getName();
        for (Method method : receiver.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(receiver, args);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    throw AppTaskLambda.<RuntimeException>rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(receiver.getClass().getName() + "." + name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
