/*
 * Suspension frame for ComposerExtensions.process that keeps the target, cursor, source, result
 * and label of a suspended call between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Target target;
    public Cursor cursor;
    public SourceStream source;
    public Object result;
    public int labelState;

    public ContinuationWrapper(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // process is called with only nulls and this frame, so the result and the sign bit set on
        // labelState are what it reads from this re-entry.
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return ComposerExtensions.process(null, null, null, null, this);
    }
}
