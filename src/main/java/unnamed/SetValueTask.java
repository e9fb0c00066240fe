/*
 * Runnable run once for each dependency future of an AggregateFuture. It copies that future's
 * value into slot index of the shared values list and then decrements the shared remaining
 * counter. Whichever task brings remaining to 0 hands the listener a copy of the values, unless
 * values is null by then. Failures are passed on according to allMustSucceed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class SetValueTask implements Runnable {
    public int index;
    public FutureValue source;
    public AggregateFuture aggregate;

    @Override
    public final void run() {
        AggregateFuture tokenFuture = this.aggregate;
        int i = this.index;
        Future future = this.source;
        boolean bl = tokenFuture.allMustSucceed;
        AtomicInteger atomicInteger = tokenFuture.remaining;
        ArrayList arrayList = tokenFuture.values;
        // The aggregate can only be done before all the others are in through cancellation or
        // through a failing dependency, which requires allMustSucceed.
        if (tokenFuture.isDone() || arrayList == null) {
            IntRange.check("Future was done before all dependencies completed", bl || tokenFuture.isCancelled());
            return;
        }
        try {
            IntRange.check("Tried to set value from future which is not done", future.isDone());
            arrayList.set(i, CoroutineIo.getUninterruptibly(future));
        } catch (CancellationException e) {
            // With allMustSucceed off, a cancelled or failing dependency leaves its slot as it was
            // and the others can still succeed; only an Error is reported in every case.
            if (bl) {
                tokenFuture.cancel(false);
            }
        } catch (ExecutionException e) {
            if (bl) {
                tokenFuture.listener.onFailure(e.getCause());
            }
        } catch (RuntimeException e) {
            if (bl) {
                tokenFuture.listener.onFailure(e);
            }
        } catch (Error error) {
            tokenFuture.listener.onFailure(error);
        } finally {
            // The last dependency to finish publishes the collected values
            int remaining = atomicInteger.decrementAndGet();
            IntRange.check("Less than 0 remaining futures", remaining >= 0);
            // Example: with remaining at 1 before this task, decrementAndGet gives 0 and this task
            // publishes; with remaining at 3 it gives 2 and nothing is published. The early return
            // above skips the decrement.
            if (remaining == 0) {
                ArrayList values = tokenFuture.values;
                if (values != null) {
                    // A new ArrayList is handed over, so the listener does not share the
                    // aggregate's own list.
                    tokenFuture.listener.onSuccess(new ArrayList(values));
                } else {
                    IntRange.check(null, tokenFuture.isDone());
                }
            }
        }
    }
}
