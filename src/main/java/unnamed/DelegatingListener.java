/*
 * Forwards each state change, with its change flags, unchanged to the delegate, which must be set
 * before the first call.
 */
package unnamed;

public final class DelegatingListener implements StateListener {
    public StateReceiver delegate;

    @Override
    public final void onStateChanged(StateSnapshot state, int changes) {
        delegate.onStateChanged(state, changes);
    }
}
