/*
 * Kotlin coroutine state for FlowEmitter.emit: it holds the resumed result, the state label and
 * the locals saved across a suspension, and resuming calls emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public EmitTarget savedTarget;
    public int savedIndex;
    public final FlowEmitter emitter;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the continuation as resumed, so emit carries on from
        // the saved state and does not start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
