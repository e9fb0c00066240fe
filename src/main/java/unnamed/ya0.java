/*
 * Dispatcher and Executor singleton that reports itself as Dispatchers.IO. Dispatching goes to T,
 * obtained from mu3.S.R over a value that b23.F derives from the property
 * kotlinx.coroutines.io.parallelism, the number 12 and the larger of 64 and wh3.a. execute routes
 * through O with fo0.Q, and close always throws.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class ya0 extends zp0 implements Executor {
    public static final ya0 S = new ya0();
    public static final i60 T;

    static {
        mu3 scheduler = mu3.S;
        int available = wh3.a;
        // The larger of 64 and wh3.a is taken here: for example, 8 gives 64 and 100 gives 100.
        T = scheduler.R(b23.F((64 >= available ? 64 : available), 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public final void P(CoroutineContext context, Runnable block) {
        T.P(context, block);
    }

    @Override
    public final Executor S() {
        return this;
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable command) {
        this.O(fo0.Q, command);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
