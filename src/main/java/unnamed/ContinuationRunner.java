/*
 * Coroutine frame for RunnerOwner.run: the public fields keep the suspended call's locals and
 * progress, and invokeSuspend resumes that call by storing the delivered result, setting the sign
 * bit of mask and calling run(false, this) again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRunner extends ContinuationImpl {
    public ValueRef job;
    public boolean isResumed;
    public Serializable key;
    public int label;
    public int mask;
    public final RunnerOwner owner;
    public Object result;
    public Object state;

    public ContinuationRunner(RunnerOwner runnerOwner, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.owner = runnerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.mask |= Integer.MIN_VALUE;
        return this.owner.run(false, this);
    }
}
