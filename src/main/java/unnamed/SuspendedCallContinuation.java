/*
 * Continuation that, on resumption, records the result, sets the top bit of label and re-enters a
 * resume routine, passing itself. With an owner it calls owner.resume with zeroed arguments;
 * otherwise it calls CoroutineSupport.resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public float progress;
    public FloatHolder flow;
    public TimedFlow stateHolder;
    public final CallOwner owner;
    public Object result;
    public int suspendBits;
    public ValueRef ref;
    public int label;

    public SuspendedCallContinuation(CallOwner owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    public SuspendedCallContinuation(ParentContinuation continuation) {
        super(continuation);
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.owner == null) {
            this.result = result;
            // 0x80000000 and Integer.MIN_VALUE are the same bit, so both branches mark label
            // identically.
            this.label |= 0x80000000;
            return CoroutineSupport.resume(null, null, this);
        }
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, 0.0f, 0.0f, this);
    }
}
