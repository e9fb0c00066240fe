/*
 * Constraint tracker that answers from a WorkSpec's Constraints and monitors them through a flow.
 * The flow is built around a coroutine state machine that receives the constraints and this
 * tracker.
 */
package unnamed;

import android.net.ConnectivityManager;
import kotlinx.coroutines.channels.BufferOverflow;

public final class NetworkConstraintTracker implements ConstraintTracker {
    public ConnectivityManager connectivityManager;

    /**
     * Returns true whenever content URI triggers are present. With none, it is true only when the
     * required network type is anything other than NOT_REQUIRED.
     */
    @Override
    public final boolean isConstraintMet(WorkSpec workSpec) {
        Constraints constraints = workSpec.constraints;
        Object contentUriTriggers = constraints.getContentUriTriggers();
        boolean bool = true;
        if (contentUriTriggers == null) {
            if (constraints.requiredNetworkType == NetworkType.NOT_REQUIRED) {
                bool = false;
            } else {
                bool = true;
            }
        }
        return bool;
    }

    @Override
    public final ChannelFlow monitor(Constraints constraints) {
        constraints.getClass();
        // The state machine gets the constraints and this tracker, and the flow is created with
        // capacity -2 and BufferOverflow.SUSPEND as its overflow policy.
        CoroutineStateMachine callbackFlow = new CoroutineStateMachine(constraints, this, null, (byte) 20);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        DispatcherSet dispatcherSet = DispatcherSet.DEFAULT;
        return new ChannelFlow(callbackFlow, dispatcherSet, -2, bufferOverflow);
    }
}
