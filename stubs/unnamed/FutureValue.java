package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the ListenableFuture that CameraX hands out (Guava's and CameraX's future helpers are
 * not served). A result or failure is set once; listeners run on their executor when it is set,
 * or at once if it already is.
 */
public class FutureValue {
    private boolean done;
    private Object value;
    private Throwable failure;
    private final List<Runnable> listeners = new ArrayList<>();

    public final void set(Object result) {
        complete(result, null);
    }

    public final void setException(Throwable error) {
        complete(null, error);
    }

    private void complete(Object result, Throwable error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            failure = error;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public final synchronized boolean isDone() {
        return done;
    }

    /** Waits for the result; a failure comes out as an ExecutionException, as in Future.get. */
    public final synchronized Object get() throws ExecutionException, InterruptedException {
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    public final void addListener(Runnable listener, Executor executor) {
        Runnable onExecutor = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    /** Copies this future's outcome into target when it is known. */
    final void forwardTo(FutureValue target) {
        addListener(() -> {
            try {
                target.set(get());
            } catch (ExecutionException e) {
                target.setException(e.getCause());
            } catch (InterruptedException e) {
                target.setException(e);
            }
        }, CallbackExecutors.get());
    }
}
