/*
 * A single coroutine dispatcher that sends every task to one shared WorkerPoolExecutor, built from
 * SchedulerSettings when the class loads. dispatch and dispatchYield differ only in the int flag
 * they pass to dispatchDefault. The dispatcher cannot be closed and names itself
 * "Dispatchers.Default".
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends ExecutorDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public WorkerPoolExecutor scheduler;

    static {
        int corePoolSize = SchedulerSettings.corePoolSize;
        int maxPoolSize = SchedulerSettings.maxPoolSize;
        long keepAliveNanos = SchedulerSettings.keepAliveNanos;
        String schedulerName = SchedulerSettings.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new WorkerPoolExecutor(corePoolSize, maxPoolSize, keepAliveNanos, schedulerName);
        // The fence makes the scheduler write visible before INSTANCE publishes the dispatcher.
        VarHandle.storeStoreFence();
        INSTANCE = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        WorkerPoolExecutor.dispatchDefault(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Same path as dispatch, but with flag 2 where dispatch passes 6.
        WorkerPoolExecutor.dispatchDefault(this.scheduler, runnable, 2);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public final void close() {
        // Closing always throws, so the shared scheduler stays in use for the life of the process.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
