/*
 * attach reads delegateRef, timer and timeoutMillis once each, so they must be set beforehand; it
 * forwards the delegate's outcome to the completer and returns a label naming the delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Mirrors a delegate future into a completer and, while the delegate is
 * still pending, schedules a timeout task after the given delay.
 */
public final class TimeoutFuture implements FutureResolver {
   public ObservableFuture delegateRef;
   public ScheduledExecutorService timer;
   public long timeoutMillis;

   @Override
   public final Object attach(FutureCompleter completer) {
      ObservableFuture delegate = delegateRef;
      ScheduledExecutorService service = timer;
      long timeout = timeoutMillis;
      FutureLinks.forward(delegate, completer);
      // A delegate that has already finished needs no timeout, so nothing is scheduled for it.
      if (!delegate.isDone()) {
         TimeoutTask task = new TimeoutTask();
         task.completer = completer;
         task.future = delegate;
         task.timeoutMillis = timeout;
         VarHandle.storeStoreFence();
         ScheduledFuture future = service.schedule(task, timeout, TimeUnit.MILLISECONDS);
         // A listener holding the scheduled timeout runs on the direct executor once the delegate
         // completes.
         TaskRunnable listener = new TaskRunnable(24);
         listener.target = future;
         VarHandle.storeStoreFence();
         delegate.addListener(listener, DirectExecutors.direct());
      }
      return "TimeoutFuture[" + delegate + "]";
   }
}
