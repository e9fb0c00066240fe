package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A component that yields a value each time provide is called.
 *
 * A Job that can resolve a value for a coroutine node and report its state.
 */
public abstract interface ValueProvider extends Component, Job {
    Object provide();

    Object resolve(ContinuationImpl abstractCoroutineNode);

    ViewTreeSetup getState();
}
