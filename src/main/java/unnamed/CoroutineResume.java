/*
 * Runs a stored two-argument block as a resumable step, with a state byte that moves from 0 to 1
 * to 2 across successive calls of s.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineResume extends h50 {
    public final zy0 block;
    public final Continuation continuation;
    public byte state;

    public CoroutineResume(Continuation parent, CoroutineContext context, zy0 function2, Continuation continuation) {
        super(parent, context);
        this.block = function2;
        this.continuation = continuation;
    }

    @Override
    public final Object s(Object obj) {
        byte b = state;
        // First entry rethrows any failure carried in obj, then starts the block with the stored
        // continuation and this object; its return value, suspension marker or not, passes
        // straight out.
        if (b == 0) {
            state = 1;
            WritingSuggestionsKt.throwIfFailed(obj);
            zy0 block = this.block;
            CharClass.prepare(2, block);
            return block.g(this.continuation, this);
        } else if (b == 1) {
            state = 2;
            WritingSuggestionsKt.throwIfFailed(obj);
            return obj;
        } else {
            GlRenderOps.throwIllegalStateText("This coroutine had already completed");
            return null;
        }
    }
}
