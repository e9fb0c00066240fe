/*
 * Holds resumption state for a suspend body. invokeSuspend records the result it was resumed with,
 * flags the label and re-enters the body with this object, so the body can continue from its saved
 * fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl4 extends ContinuationImpl {
    public Object[] spilledValues;
    public Object result;
    public int index;
    public Completion completion;
    public int label;
    public int sizeOfSpilled;
    public final SuspendBody suspendBody;

    public ContinuationImpl4(final SuspendBody suspendBody, final ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.suspendBody = suspendBody;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set on every resumption, on top of the label's existing bits.
        this.label |= Integer.MIN_VALUE;
        return this.suspendBody.invoke(null, this);
    }
}
