/*
 * Kotlin coroutine continuation that resumes DictationController.awaitSuggestion: invokeSuspend
 * stores the result, sets the top bit of label, and re-enters the method with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public final DictationController function;

    public ContinuationImpl2(DictationController function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return function.awaitSuggestion(null, null, this);
    }
}
