/*
 * Kotlin function reference of arity 1 wrapping Thread.sleep(long), shared through the SLEEP
 * singleton. invoke accepts any Number, so 250 sleeps for 250 ms and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThreadSleepFunction extends FunctionReferenceImpl implements Function1 {
    public static final ThreadSleepFunction SLEEP = new ThreadSleepFunction(1, Thread.class, "sleep", "sleep(J)V", 0);

    public ThreadSleepFunction(int i, Class owner, String name, String signature, int n) {
        super(i, owner, name, signature, n);
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            Thread.sleep(((Number)p0).longValue());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // InterruptedException, or ClassCastException from a non-Number argument, leaves
            // undeclared and unchanged. The helper always throws, so this throw is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets a checked exception pass through without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
