/*
 * Resume frame for a suspending call to d50.a. On resume it stores the result in U, sets the sign
 * bit of W, and calls d50.a again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class r0 extends d20 {
    public ge2 T;
    public Object U;
    public int W;
    public final d50 V;

    public r0(d50 receiver, Continuation completion) {
        super(completion);
        this.V = receiver;
    }

    @Override
    public final Object s(Object result) {
        this.U = result;
        this.W |= Integer.MIN_VALUE;
        return this.V.a(null, this);
    }
}
