package unnamed;

import java.util.HashSet;

/**
 * A {@link Source} delegate that notifies registered listeners once the wrapped source is closed.
 */
public abstract class ListenerWrapper implements Source {

    public final Source source;
    public final Object lock = new Object();
    public final HashSet<Listener3> listeners = new HashSet<>();

    public ListenerWrapper(Source source) {
        this.source = source;
    }

    /**
     * Delegates directly to the wrapped [Source]; no calls are added here.
     */
    @Override
    public int getCount() {
        return source.getCount();
    }

    /**
     * Delegates directly to the wrapped [Source]; no calls are added here.
     */
    @Override
    public int getLimit() {
        return source.getLimit();
    }

    /**
     * Registers a close listener; duplicates are dropped by the set.
     */
    public final void addListener(Listener3 listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /**
     * Closes the wrapped source first, then notifies each registered listener.
     *
     * The listener set is copied under the lock and the copy is iterated outside it.
     */
    @Override
    public void close() {
        // The wrapped source is closed before any listener runs, so every listener sees a source
        // that is already closed.
        source.close();
        final HashSet<Listener3> snapshot;
        // The set is copied under the lock so no lock is held while listener code runs. A listener
        // added after the copy is not notified by this call.
        synchronized (lock) {
            snapshot = new HashSet<>(listeners);
        }
        // The copy is a HashSet, so listeners run in no defined order.
        for (Listener3 listener : snapshot) {
            listener.onClosed(this);
        }
    }

    /**
     * Delegates directly to the wrapped [Source]; no calls are added here.
     */
    @Override
    public final int getFormat() {
        return source.getFormat();
    }

    /**
     * Delegates directly to the wrapped [Source]; no calls are added here.
     */
    @Override
    public Plane[] getChannels() {
        return source.getChannels();
    }

    /**
     * Delegates directly to the wrapped [Source]; no calls are added here.
     */
    @Override
    public Metadata getMetadata() {
        return source.getMetadata();
    }
}
