/*
 * Puts runnables into a shared deque and submits one runner to a backing executor. The state and
 * sequence fields coordinate this under the deque's lock.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {

    public ArrayDeque tasks;

    public Executor executor;

    public TaskWrapper runner;

    public int state;

    public long sequence;

    @Override
    public final void execute(Runnable runnable) {
        long currentSequence;
        TaskWrapper task;
        synchronized (tasks) {
            int current = state;
            // In states 3 and 4 the raw runnable is only appended. Otherwise it is wrapped,
            // appended, state is set to 2 and the runner is submitted outside the lock.
            if (current == 4 || current == 3) {
                tasks.add(runnable);
                return;
            }
            currentSequence = sequence;
            task = new TaskWrapper((byte) 5);
            task.task = runnable;
            VarHandle.storeStoreFence();
            tasks.add(task);
            state = 2;
        }
        try {
            executor.execute(runner);
        } catch (RuntimeException | Error e) {
            synchronized (tasks) {
                int current = state;
                // If submission throws, the wrapped task is withdrawn only while state is still 1
                // or 2. A RejectedExecutionException is swallowed only when that removal failed;
                // every other throwable is rethrown.
                boolean removed = (current == 1 || current == 2) && tasks.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // The unsynchronized read is a quick pre-check. Under the lock, state moves from 2 to 3
        // only if neither sequence nor state changed since submission.
        if (state == 2) {
            synchronized (tasks) {
                if (sequence == currentSequence && state == 2) {
                    state = 3;
                }
            }
        }
    }
}
