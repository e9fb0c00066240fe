/*
 * Lazy value that runs its initializer on first read and publishes the result through a
 * compare-and-set on R. Concurrent first readers may each run the initializer, but only the first
 * stored result is kept and returned to every caller.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Lazy;

public final class SafeLazyValue implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazyValue.class, Object.class, "R");

    public volatile Callback0 initializer;
    // Holds the value; the field name is looked up by VALUE_UPDATER.
    public volatile Object R;

    @Override
    public final Object getValue() {
        Object obj = R;
        if (obj != SharedDefaults.UNINITIALIZED) {
            return obj;
        }
        Callback0 init = initializer;
        if (init != null) {
            Object computed = init.invoke();
            // A thread that loses the race discards computed and returns the winner's value from
            // R; initializer is cleared only after a value has been stored.
            if (VALUE_UPDATER.compareAndSet(this, SharedDefaults.UNINITIALIZED, computed)) {
                initializer = null;
                return computed;
            }
        }
        return R;
    }

    @Override
    public final String toString() {
        // Reports the value only once it is set, so toString never runs the initializer.
        return R != SharedDefaults.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
