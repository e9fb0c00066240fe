/*
 * Holds the suspended state of Translator.saveTrimmed. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls saveTrimmed again with three null arguments and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSaveContinuation extends ContinuationImpl {
    public Object result;
    public final Translator owner;
    public int label;

    public OwnerSaveContinuation(Translator tokenVault, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.owner = tokenVault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTrimmed(null, null, null, this);
    }
}
