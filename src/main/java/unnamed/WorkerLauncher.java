package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Type 0 hands a type 1 launcher to a single-thread executor; any other type
 * calls the helper directly with the context.
 */
public final class WorkerLauncher implements Runnable {
    public Context context;
    public final byte type;

    public WorkerLauncher(final byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        switch(this.type) {
            case 0 -> {
                // At most one worker thread; with zero core threads and no keep-alive it ends once
                // the queue is empty.
                final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                        0,
                        1,
                        0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>()
                );
                // Type 1 takes the default branch, so the helper runs on the executor's thread.
                final WorkerLauncher launcher = new WorkerLauncher((byte) 1);
                launcher.context = context;
                // Publishes the context field before the launcher runs on another thread.
                VarHandle.storeStoreFence();
                executor.execute(launcher);
            }

            default -> NotificationHelper.handle(
                    context, new TaskRequest((byte) 1), NotificationHelper.defaults, false
            );
        }
    }
}
