/*
 * Batches dispatched Runnables into one queue and runs them in order through drainQueue. dispatch
 * appends under lock and, when no drain is pending, posts postRunnable to the handler and, if no
 * frame callback is pending, to the Choreographer as well. drainQueue takes blocks one at a time
 * and runs them outside the lock. isPostScheduled, isFrameScheduled and queue are only touched
 * while holding lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class FrameDispatcher extends UiDispatcherBase {
    public static final MainDispatcher MAIN_DISPATCHER = new MainDispatcher(new DefaultLocalProvider3((byte) 11));
    public static final FrameDispatch FRAME_DISPATCHER = new FrameDispatch((byte) 0);
    public final Choreographer choreographer;
    public final Handler handler;
    public boolean isFrameScheduled;
    public boolean isPostScheduled;
    public final Object lock = new Object();
    public final RunnableQueue queue = new RunnableQueue();
    public ArrayList pending = new ArrayList();
    public ArrayList executing = new ArrayList();
    public final PostRunnable postRunnable;
    public final FrameCallbackRunnable frameCallback;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        PostRunnable runnable = new PostRunnable();
        runnable.dispatcher = this;
        // The fence makes the dispatcher field written on the runnable visible before the runnable
        // is published through a final field.
        VarHandle.storeStoreFence();
        this.postRunnable = runnable;
        FrameCallbackRunnable callback = new FrameCallbackRunnable((byte) 0);
        callback.choreographer = choreographer;
        callback.dispatcher = this;
        VarHandle.storeStoreFence();
        this.frameCallback = callback;
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable block) {
        synchronized (this.lock) {
            this.queue.addLast(block);
            // Only the first dispatch after a drain posts; later ones just enqueue, so many
            // dispatches cost one handler post.
            if (!this.isPostScheduled) {
                this.isPostScheduled = true;
                this.handler.post(this.postRunnable);
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    this.choreographer.postFrameCallback(this.postRunnable);
                }
            }
        }
    }

    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                RunnableQueue queue = this.queue;
                runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            // Each block runs with the lock released, so other threads can keep enqueueing while
            // it runs, and blocks added meanwhile are picked up by the same drain.
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    RunnableQueue queue = this.queue;
                    runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            synchronized (this.lock) {
                // The flag is reset in the same critical section that sees the queue empty, so a
                // block enqueued after this point finds the flag false and posts a new drain.
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.isPostScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

}
