/*
 * Wakes the thread parked on this waiter. wakeUp unparks parkedThread unless the caller is that
 * thread itself, which cannot be parked while it is running.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingWaiter extends CoroutineBase {

    /**
     * Should be set before wakeUp runs; LockSupport.unpark does nothing for a null thread.
     */
    public Thread parkedThread;

    @Override
    public final void wakeUp(Object obj) {
        Thread threadCurrentThread = Thread.currentThread();
        Thread thread = this.parkedThread;
        if (!ObjectUtils.areEqual(threadCurrentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }

    public ParkingWaiter(ExecutionContext context, boolean active) {
        super(context, active);
    }
}
