/*
 * Continuation frame for ProgressionUtils.collectShared whose fields keep the collector, flow,
 * shared flow and result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectionState extends ContinuationImpl {
    public CoroutineScope3 collector;
    public FlowHandle flow;
    public gp2 sharedFlow;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry, and because the other arguments are null, this
        // frame carries all the state.
        this.resumeState |= Integer.MIN_VALUE;
        return ProgressionUtils.collectShared(null, null, null, null, this);
    }

    public FlowCollectionState(Continuation continuation) {
        super(continuation);
    }
}
