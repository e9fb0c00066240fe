/*
 * Continuation for composer.prepareModel: s stores the result, sets the top bit of label and calls
 * prepareModel again with null, zero and false arguments plus itself, so that the call resumes
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends h50 {
    public final DictationController composer;
    public int label;
    public SearchJob stateHolder;
    public Object result;

    public SuspendingCallContinuation(DictationController dictationController, ContinuationImpl continuation) {
        super(continuation);
        this.composer = dictationController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.composer.prepareModel(null, null, null, null, null, 0, 0, null, false, false, null, this);
    }
}
