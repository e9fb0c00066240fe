/*
 * Holds the suspended state of ModelDirectory.resumeWith, carrying an Action alongside the result.
 * invokeSuspend stores the resumed value, sets the sign bit of label, and calls resumeWith again
 * with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvideContinuation extends ContinuationImpl {
    public Action action;
    public Object result;
    public int label;
    public final ModelDirectory owner;

    public ProvideContinuation(ModelDirectory modelDirectory, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.owner = modelDirectory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, null, this);
    }
}
