package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx's runInterruptible thread state: while a blocking action runs on targetThread, a
 * cancellation of the parent job interrupts that thread. state: 0 working, 1 finished, 2
 * interrupting, 3 interrupted; it changes only by compare-and-swap at STATE_OFFSET.
 */
public final class BlockingWaiter implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = qe.a.objectFieldOffset(BlockingWaiter.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;
    public Thread targetThread;
    public DisposableHandle handle;

    public static void throwState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    /** The job was cancelled: interrupts the thread unless the action has finished. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current == 1 || current == 2 || current == 3) {
                    return Unit.INSTANCE;
                }
                throwState(current);
            } else if (qe.a.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                targetThread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** The action is done: detaches from the job, waits out an interrupt in progress and clears it. */
    public void dispose() {
        DisposableHandle h = handle;
        if (h != null) {
            h.dispose();
        }
        while (true) {
            int current = state;
            if (current == 0) {
                if (qe.a.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    return;
                }
            } else if (current == 2) {
                // the cancelling thread is about to interrupt: wait for it
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else {
                throwState(current);
            }
        }
    }
}
