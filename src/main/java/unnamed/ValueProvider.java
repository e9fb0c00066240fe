package unnamed;

import kotlinx.coroutines.Job;

/**
 * A component that yields a value each time provide is called.
 *
 * A Job that can resolve a value for a coroutine node and report its state.
 */
public abstract interface ValueProvider extends Component, Job {
    Object provide();

    Object resolve(AbstractCoroutineNode abstractCoroutineNode);

    ViewTreeSetup getState();
}
