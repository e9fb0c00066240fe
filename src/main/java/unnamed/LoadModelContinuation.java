/*
 * Suspension frame for SeekTimeSource.delayFor. It keeps the owner, a saved long and a label. On
 * resumption it stores the result, sets the sign bit of labelState and calls delayFor again with
 * zero arguments, so delayFor reads its state from this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadModelContinuation extends ContinuationImpl {
    public final SeekTimeSource owner;
    public Object result;
    public int labelState;
    public long savedLong;

    public LoadModelContinuation(SeekTimeSource source0, ContinuationImpl source1) {
        super(source1);
        this.owner = source0;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        labelState |= Integer.MIN_VALUE;
        return owner.delayFor(0L, 0L, this);
    }
}
