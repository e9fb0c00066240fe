/*
 * Carries the suspended state of t02.J. s records the resumed value in result, sets the sign bit
 * of suspendIndex, and calls t02.J again with nulls, zero and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFlowContinuation extends h50 {
    public int suspendIndex;
    public Object result;
    public vg3 flow;
    public dl3 sink;
    public kp2 collector;
    public long offset;

    public SuspendFlowContinuation(Continuation completion) {
            super(completion);
        }

    @Override
    public final Object s(Object o) {
        this.result = o;
        this.suspendIndex |= Integer.MIN_VALUE;
        return t02.J(null, null, null, 0, this);
    }
}
