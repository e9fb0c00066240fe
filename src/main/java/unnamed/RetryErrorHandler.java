/*
 * Completion node that resumes its stored continuation with Unit whenever invoked, ignoring the
 * cause; onCancelling returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RetryErrorHandler extends CompletionNode {
    public Continuation continuation;

    @Override
    public final boolean onCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        continuation.resume(Unit.INSTANCE);
    }
}
