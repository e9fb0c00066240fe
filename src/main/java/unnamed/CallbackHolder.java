/*
 * Hands itself to its owner's executor inside a new DispatchTask. A store-store fence makes sure
 * the task's holder reference is written before the executor can run it, and anything thrown while
 * submitting is passed to owner.onError.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CallbackHolder {
    public CallbackOwner owner;
    public volatile JobHandle job;
    public volatile PendingValue pending;

    public final void dispatch() {
        CallbackOwner owner = this.owner;
        try {
            DispatchTask runnable = new DispatchTask();
            runnable.holder = this;
            VarHandle.storeStoreFence();
            owner.executor.execute(runnable);
        } catch (Throwable throwable) {
            owner.onError(throwable);
        }
    }
}
