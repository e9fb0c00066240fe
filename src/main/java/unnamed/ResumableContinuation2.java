package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChannelWriter owner;

    public ResumableContinuation2(ChannelWriter owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) throws SuspendException {
        result = outcome;
        // Sets the sign bit to mark the continuation as resumed before re-entering the call.
        state |= 0x80000000;
        // Passes this continuation back into the call, with the result and the flagged state set
        // just above.
        return owner.writeShorts(null, this);
    }
}
