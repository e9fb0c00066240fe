/*
 * Combines a list of listenable futures into one future whose outcome comes from a delegate built
 * from a resolver that points back here. The constructor sizes the result list and a remaining
 * counter to the input count and registers a cleanup callback on itself. It then attaches an
 * indexed child callback to each input on the I/O executor. Completion checks, listeners and timed
 * waits go straight to the delegate, while cancellation reaches every input before the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/** Combined future. */
public final class CombinedFuture implements ListenableFuture {
  public ArrayList futures;
  public final boolean failFast;
  public final CallbackFuture delegate;
  public final AtomicInteger remaining;
  public ArrayList results;
  public ResultHandler resultHandler;

  public CombinedFuture(
      ArrayList futures,
      boolean failFast,
      ExecutorProvider ioExecutorProvider
  ) {
    this.futures = futures;
    this.results = new ArrayList<>(futures.size());
    this.failFast = failFast;
    this.remaining = new AtomicInteger(futures.size());
    // The resolver gets its back reference before the delegate is built from it.
    FutureResolver resolver = new FutureResolver(21);
    resolver.target = this;
    this.delegate = CommonUtils.createFuture(resolver);

    CallbackConfig cleanup = new CallbackConfig(3);
    cleanup.target = this;
    this.addListener(cleanup, ExecutorProvider.instance());

    // With no inputs no child callback will ever run, so an empty list copy is handed over at
    // once.
    if (this.futures.isEmpty()) {
      this.resultHandler.set(new ArrayList<>(this.results));
      return;
    }

    // One placeholder slot per input future.
    for (var i = 0; i < this.futures.size(); i++) {
      // Each slot must exist before the child callback that is given that index can write to it.
      this.results.add(null);
    }

    var futuresLocal = this.futures;
    for (var index = 0; index < futuresLocal.size(); index++) {
      var future = (ListenableFuture) futuresLocal.get(index);
      ChildCallback callback = new ChildCallback();
      callback.owner = this;
      callback.index = index;
      callback.future = future;
      future.addListener(callback, ioExecutorProvider);
    }
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    this.delegate.inner.addListener(runnable, executor);
  }

  @Override
  public final boolean cancel(boolean interrupt) {
    var futuresLocal = this.futures;
    if (futuresLocal != null) {
      for (var future : futuresLocal) {
        ((ListenableFuture) future).cancel(interrupt);
      }
    }
    return this.delegate.cancel(interrupt);
  }

  @Override
  public final boolean isCancelled() {
    return this.delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return this.delegate.inner.isDone();
  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    var futuresLocal = this.futures;
    if (futuresLocal == null || this.isDone()) {
      return this.delegate.inner.get();
    }
    // Waits on each input in order; the outer loop runs only once and exists as a target, so
    // failFast can leave both loops at the first failed input.
    outer:
    while (true) {
      for (var future : futuresLocal) {
        var futureCasted = (ListenableFuture) future;
        while (!futureCasted.isDone()) {
          try {
            futureCasted.get();
          } catch (InterruptedException | Error e) {
            throw e;
          } catch (Throwable e) {
            if (this.failFast) {
              break outer;
            }
          }
        }
      }
      break;
    }
    return this.delegate.inner.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    // A timed wait skips the per-input loop and waits only on the delegate.
    return this.delegate.inner.get(timeout, unit);
  }
}
