/*
 * Scheduled task that resolves the request's hostname and then moves the shared lookup state from
 * pending to PlaceholderPair.FIRST, whether resolution succeeded or failed with
 * UnknownHostException; it returns -1 when it completes.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class LookupTask extends ScheduledTask {

    public HostResolver resolver;
    public HostRequest request;

    public AtomicReference state;

    @Override
    public final long expire() {
        PlaceholderPair newState = PlaceholderPair.FIRST;
        AtomicReference state = this.state;
        HostRequest request = this.request;
        try {
            this.resolver.resolve(request.hostname);
            state.getClass();
            // Compare-and-set retry: the loop stops once the swap wins or the state is no longer
            // pending, so a state another thread already settled is left as it is.
            while (true) {
                Object oldState = state.get();
                LookupState oldStateObj = (LookupState) oldState;
                oldStateObj.getClass();
                if (!(oldStateObj instanceof PendingLookupState) || state.compareAndSet(oldState, newState)) {
                    break;
                }
            }
        } catch (UnknownHostException e) {
            // An unknown host ends in the same state as success; any other exception propagates
            // and leaves the state unchanged.
            state.getClass();
            while (true) {
                Object oldState = state.get();
                LookupState oldStateObj = (LookupState) oldState;
                oldStateObj.getClass();
                if (!(oldStateObj instanceof PendingLookupState) || state.compareAndSet(oldState, newState)) {
                    break;
                }
            }
        }

        return -1L;
    }

    public LookupTask(String name, boolean daemon) {
        super(name, daemon);
    }

}
