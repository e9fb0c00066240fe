package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps a {@link ThreadPoolExecutor} and provides utility methods to modify it at runtime.
 */
public final class PoolExecutor implements Executor {

    public static final ThreadFactoryImpl THREAD_FACTORY;
    public Object lock;
    public ThreadPoolExecutor pool;

    /**
     * Recreates the pool if it was shut down and sizes it to the spec.
     */
    public final void resizePool(PoolSpec spec) {
        spec.getClass();
        // The pool is read under the lock. Resizing happens after the lock is released.
        ThreadPoolExecutor currentPool;
        synchronized (lock) {
            // A shut-down pool is replaced by a fresh single-thread pool, so resizing always works
            // on a live pool.
            if (pool.isShutdown()) {
                pool = new ThreadPoolExecutor(
                        1, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue(),
                        THREAD_FACTORY);
                pool.setRejectedExecutionHandler(
                        new RejectHandler());
            }
            currentPool = pool;
        }
        // Don't allow zero threads.
        int threads = Math.max(1, spec.getSizes().size());

        // Growing sets maximum before core and shrinking sets core before maximum, so core
        // never rises above the current maximum.
        if (threads < currentPool.getCorePoolSize()) {
            currentPool.setCorePoolSize(threads);
            currentPool.setMaximumPoolSize(threads);
        } else {
            currentPool.setMaximumPoolSize(threads);
            currentPool.setCorePoolSize(threads);
        }
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();

        synchronized (lock) {
            // Submitting under the lock keeps execute from reaching a pool that resizePool is
            // replacing.
            pool.execute(command);
        }
    }

    static
    {
        ThreadFactoryImpl factory = new ThreadFactoryImpl((byte) 0);
        // Thread numbering starts at 0. The fence publishes the counter before the factory is
        // shared.
        factory.counter = new AtomicInteger(0);
        VarHandle.storeStoreFence();
        THREAD_FACTORY = factory;
    }
}
