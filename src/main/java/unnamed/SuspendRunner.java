/*
 * Holds a reference and a lock, and starts a ModelSetupCoroutine over a given block.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendRunner {
    public AtomicReference flowRef;
    public MutationLock state;

    public static Object execute(SuspendRunner $this, Function1 block, Continuation continuation) {
        MutationPriority mutationPriority = MutationPriority.Default;
        // Fails with NullPointerException when $this is null, before any coroutine is built.
        $this.getClass();
        return AppHelpers.runBlockingScope(new ModelSetupCoroutine($this, block, null), continuation);
    }
}
