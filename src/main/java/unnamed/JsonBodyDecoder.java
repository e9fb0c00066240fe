/*
 * Holds the resumable state of a suspending call into ContentUtils.f0 and re-enters that call when
 * a result arrives.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonBodyDecoder extends ContinuationImpl {
    public short flags;
    public boolean hasRouteLines;
    public SessionConfig json;
    public af0 label;
    public p01 listState;
    public String packId;
    public String text;
    public UUID requestUuid;
    public Object value;
    public int state;

    public JsonBodyDecoder(Continuation completion) {
        super(completion);
    }

    @Override // unnamed.AbstractCoroutineNode
    public final Object continueWith(Object result) throws JSONException, y01 {
        // Stores the result and sets the sign bit of state, the Kotlin convention that marks a
        // resumption. It then calls f0 again with this object as the continuation and null or
        // default values for the other arguments.
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return ContentUtils.f0(null, null, null, null, 0, false, null, this);
    }
}
