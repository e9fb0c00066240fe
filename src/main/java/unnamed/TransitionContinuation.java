/*
 * Continuation for a suspending TokenVault.saveConfig call: on resume it stores the result, sets
 * the top bit of stateBits and calls saveConfig again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransitionContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TokenVault vault;

    public TransitionContinuation(TokenVault tokenVault, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.vault = tokenVault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits and sets only bit 31.
        this.stateBits |= 0x80000000;
        return this.vault.saveConfig(null, false, false, 0L, null, false, null, this);
    }
}
