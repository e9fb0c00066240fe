/*
 * Continuation frame for ChannelWriter.execute. On each resume it stores the result in value, sets
 * the sign bit of state, and re-enters the owner's execute with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableFrame extends ContinuationImpl {
    public final ChannelWriter owner;
    public int state;
    public Object value;

    public ResumableFrame(ChannelWriter owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
