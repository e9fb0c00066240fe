package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Stand-in for the future helpers CameraX uses (Futures.transformAsync, transform, addCallback, nonCancellationPropagating). */
public final class CoroutineIo {
    public static PendingFuture transformAsync(FutureValue input, FutureStep step, Executor executor) {
        PendingFuture out = new PendingFuture();
        input.addListener(() -> {
            try {
                step.apply(input.get()).forwardTo(out);
            } catch (ExecutionException e) {
                out.setException(e.getCause());
            } catch (Throwable e) {
                out.setException(e);
            }
        }, executor);
        return out;
    }

    public static ChainedFuture transform(FutureValue input, ProviderMapping mapping, Executor executor) {
        ChainedFuture out = new ChainedFuture();
        input.addListener(() -> {
            try {
                out.set(mapping.apply(input.get()));
            } catch (ExecutionException e) {
                out.setException(e.getCause());
            } catch (Throwable e) {
                out.setException(e);
            }
        }, executor);
        return out;
    }

    public static void addCallback(FutureValue future, ProviderInitCallback callback, Executor executor) {
        future.addListener(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (InterruptedException e) {
                callback.onFailure(e);
            }
        }, executor);
    }

    /** The futures here cannot be cancelled, so the view handed out is a plain copy of the outcome. */
    public static FutureValue nonCancellable(FutureValue future) {
        // Unlike Guava's nonCancellationPropagating, whose view can be cancelled by itself and is
        // also cancelled when its input is, this copy has no cancellation and only takes the
        // input's result or failure once that input finishes.
        ChainedFuture view = new ChainedFuture();
        future.forwardTo(view);
        return view;
    }
}
