/*
 * Saves the suspension state of Translator.readString between suspension points; on resume it
 * records the result and calls readString again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public TextBuilderState flow;
    public final Translator owner;

    public FlowContinuation(Translator translator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so readString can tell a resume
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readString(null, this);
    }
}
