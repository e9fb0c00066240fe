/*
 * Slot bound to a d63. a claims it only while index is negative, storing the d63's Y and lowering
 * its Z to that value if smaller. b releases it by resetting index to -1, clearing continuation
 * and returning flow.v for the stored value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimestampGate extends l1 {
    public tt continuation;
    public long index;

    @Override
    public final boolean a(k1 obj) {
        d63 flow = (d63) obj;
        if (this.index >= 0) {
            return false;
        }
        long j = flow.Y;
        if (j < flow.Z) {
            flow.Z = j;
        }
        this.index = j;
        return true;
    }

    @Override
    public final Continuation[] b(k1 obj) {
        d63 flow = (d63) obj;
        long j = this.index;
        this.index = -1L;
        this.continuation = null;
        return flow.v(j);
    }
}
