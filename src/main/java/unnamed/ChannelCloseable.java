/*
 * close() resumes the stored continuation with Unit; the owner field is never read here.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloseable implements wk3 {
    public lk3 owner;
    public vn continuation;

    @Override
    public final void close() {
        this.continuation.w(Unit.INSTANCE);
    }
}
