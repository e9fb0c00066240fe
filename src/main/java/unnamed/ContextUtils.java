package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** kotlinx Job helpers in the form the files call them. */
public final class ContextUtils {
    private ContextUtils() {}

    /**
     * job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler): the handler runs when
     * the job is cancelled (onCancelling) or completes.
     */
    public static DisposableHandle attachChild(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
