package unnamed;

/**
 * A Job that can resolve a value for a coroutine node and report its state.
 */
public interface ValueProvider extends Job {
    Object resolve(AbstractCoroutineNode abstractCoroutineNode);

    ViewTreeSetup getState();
}
