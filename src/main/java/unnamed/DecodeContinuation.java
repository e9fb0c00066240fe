/*
 * Resumes JsonConverter.convert after a suspension. invokeSuspend keeps the result in value, sets
 * only the top bit of bitFlags while leaving its lower bits as they were, and re-enters convert
 * with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public final JsonConverter converter;
    public Object value;
    public int bitFlags;

    public DecodeContinuation(JsonConverter converter, ContinuationImpl completion) {
        super(completion);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        bitFlags |= Integer.MIN_VALUE;
        return converter.convert(this);
    }
}
