/*
 * Flow operator that pairs a ContentFunction with an upstream and channel settings; create
 * rebuilds it with the same function and source but a new context, capacity and overflow policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowTransform extends FlowOperatorBase {
    public final ContentFunction flow;

    public FlowTransform(ContentFunction flow, Transformer upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    @Override
    public final FlowBase create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FlowTransform(this.flow, source, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(Request collector, Continuation continuation) {
        // Runs a FlowTransformBlock in a coroutine scope; a suspended marker is passed through
        // unchanged, and any other completion becomes Unit.
        Object result = CoroutineHelpers.runBlockingScope(new FlowTransformBlock(this, collector, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
