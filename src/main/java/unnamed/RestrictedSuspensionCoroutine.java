/*
 * Continuation base that accepts only a completion that is null or whose context is
 * EmptyContext.INSTANCE, throwing otherwise, and always reports EmptyContext.INSTANCE as its own
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedSuspensionCoroutine extends BaseContinuation {

    public RestrictedSuspensionCoroutine(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            GlRenderOps.throwIllegalArgumentText("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
