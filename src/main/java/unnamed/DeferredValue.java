/*
 * A future that can be settled once with a value through an atomic compare-and-set.
 */
package unnamed;

public final class DeferredValue extends BaseFuture {
    public final boolean complete(Object obj) {
        // null is stored as a sentinel value
        if (obj == null) {
            obj = BaseFuture.NULL;
        }
        // Only the first completion succeeds: the swap from null fails once any value is stored,
        // so later calls return false and do not finish again.
        if (BaseFuture.ATOMIC_HELPER.casValue(this, null, obj)) {
            BaseFuture.finish(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean completeExceptionally(Throwable cause) {
        throw null;
    }
}
