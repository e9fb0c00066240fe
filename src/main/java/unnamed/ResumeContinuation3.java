/*
 * Kotlin coroutine state for ModelManager.resume that holds only the result and label; resuming
 * calls resume again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final ModelManager manager;

    public ResumeContinuation3(ModelManager modelManager, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.manager = modelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resume continues at the stored state.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.manager.resume(this);
    }
}
