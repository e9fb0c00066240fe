/*
 * Holds the suspended state of TokenVault.storeNonEmpty. invokeSuspend records the resumed value,
 * sets the sign bit of label, and calls storeNonEmpty again with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public final TokenVault owner;
    public int label;

    public OwnerContinuation(TokenVault tokenVault, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.owner = tokenVault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeNonEmpty(null, null, this);
    }
}
