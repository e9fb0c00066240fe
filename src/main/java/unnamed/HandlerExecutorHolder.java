/*
 * Holds a Handler, an executor and a pending task; mainHandler is volatile, so a write on one
 * thread is visible to reads on others.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class HandlerExecutorHolder extends ProgressionUtils {

    public volatile Handler mainHandler;
    public ExecutorService executor;
    public Object pendingTask;
}
