/*
 * Continuation that resumes SuspendStepper. s stores the resumed value, sets the top bit of state
 * while keeping its low bits (2 becomes 0x80000002), then calls owner.invoke with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends h50 {
    public final SuspendStepper owner;
    public Object result;
    public int state;

    public SuspendContinuation4(SuspendStepper suspendStepper, Continuation continuationWrapper) {
        super(continuationWrapper);
        this.owner = suspendStepper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
