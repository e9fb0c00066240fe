package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

/**
 * The telemetry of the app: pending events wait in the queue while telemetry is on, and turning it
 * off drops them.
 */
public final class PrefetchSource {
    public ViewTreeSetup exitSource;
    public CoroutineScope scope;
    /** Holds the ArrayDeque of pending events. */
    public ViewTreeSetup queue;
    public ClockBox clock;
    public SupplierRef propsProvider;
    public TelemetryEmitter emitter;
    /** The last envelope built. */
    public AtomicReference lastValue;
    public TelemetryBuffer buffer;
    public volatile boolean enabled;

    public final void update(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            ArrayDeque pending = (ArrayDeque) queue.owner;
            synchronized (pending) {
                pending.clear();
            }
        }
    }

    /** Re-applies the current setting. */
    public final void refresh() {
        update(enabled);
    }

    /** Drops the pending events. */
    public final void clear() {
        ArrayDeque pending = (ArrayDeque) queue.owner;
        synchronized (pending) {
            pending.clear();
        }
    }
}
