/*
 * A completion callback for one input of a combined list future. It stores that input's result at
 * its index, and once every input has reported, it completes the combined result with a copy of
 * the list. The remaining counter and the values list belong to the combined future and are shared
 * by one such callback per input. Failures complete the combined future early only when all inputs
 * must succeed, except Errors, which always fail it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureListSetter implements Runnable {
    public int index;
    public ObservableFuture inputFuture;
    public CombinedFuture combined;

    @Override
    public final void run() {
        CombinedFuture combinedFuture = combined;
        int i = index;
        Future future = inputFuture;
        boolean allMustSucceed = combinedFuture.allMustSucceed;
        AtomicInteger remaining = combinedFuture.remaining;
        ArrayList values = combinedFuture.values;
        // A value is stored only while the combined future is still pending and its values list
        // exists.
        if (!combinedFuture.isDone() && values != null) {
            try {
                Checks.checkState("Tried to set value from future which is not done", future.isDone());
                values.set(i, FutureUtils.getUninterruptibly(future));
            } catch (CancellationException e) {
                if (allMustSucceed) {
                    combinedFuture.cancel(false);
                }
            } catch (ExecutionException e) {
                if (allMustSucceed) {
                    combinedFuture.result.setException(e.getCause());
                }
            } catch (RuntimeException e) {
                if (allMustSucceed) {
                    combinedFuture.result.setException(e);
                }
            } catch (Error e) {
                combinedFuture.result.setException(e);
            } finally {
                // The last finished input publishes a copy of the collected values.
                int decrementAndGet = remaining.decrementAndGet();
                Checks.checkState("Less than 0 remaining futures", decrementAndGet >= 0);
                // Example: with three inputs the counter goes 2, 1, 0, and only the third callback
                // to finish publishes the list.
                if (decrementAndGet == 0) {
                    ArrayList current = combinedFuture.values;
                    if (current != null) {
                        combinedFuture.result.set(new ArrayList<>(current));
                    } else {
                        // If the list is gone, the combined future must already be complete.
                        Checks.checkState(null, combinedFuture.isDone());
                    }
                }
            }
            return;
        }
        // A combined future can only finish early through cancellation or through a failure,
        // which requires allMustSucceed.
        Checks.checkState("Future was done before all dependencies completed",
                allMustSucceed || combinedFuture.isCancelled());
    }
}
