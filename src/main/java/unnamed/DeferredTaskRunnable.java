/*
 * Runs one of two deferred jobs picked by switchIndex, reading its inputs from the task, result
 * and handler fields. Case 0 calls a CallableTask and posts a ReplyRunnable holding the callback
 * and the value to the Handler, so the reply runs on that handler's thread. Any other index
 * launches a ScopedCoroutine in an element of the stored continuation's context.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import kotlin.coroutines.Continuation;

public final class DeferredTaskRunnable implements Runnable {
    public final int switchIndex;
    public Object task;
    public Object result;
    public Object handler;

    public DeferredTaskRunnable(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final void run() {
        switch (this.switchIndex) {
            case 0 -> {
                Object value = null;
                try {
                    value = ((CallableTask) task).call();
                } catch (Exception e) {
                    // a failed call is passed on as a null result
                }
                ResultCallback callback = (ResultCallback) result;
                Handler target = (Handler) handler;
                ReplyRunnable reply = new ReplyRunnable(6);
                reply.captureA = callback;
                reply.captureB = value;
                VarHandle.storeStoreFence();
                target.post(reply);
            }
            default -> {
                Continuation continuation = (Continuation) task;
                try {
                    CoroutineUtils.launch(continuation.context.get(ModelStorageKt.contextKey),
                            new ScopedCoroutine((ResultSink) result, continuation, (SuspendLambdaDispatcher) handler, null, 9));
                } catch (Throwable e) {
                    continuation.resumeWithError(e);
                }
            }
        }
    }
}
