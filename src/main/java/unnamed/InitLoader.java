package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The app scope's exception handler: a failure no one catches in a start-up or background task is
 * written to the diagnostics log instead of ending the process.
 */
public final class InitLoader extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LocalModelController owner;

    public InitLoader(LocalModelController owner) {
        super(CoroutineExceptionHandler.Key);
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        DiagnosticsLogger logger = owner.logger;
        if (logger != null) {
            logger.log("uncaught_" + exception.getClass().getSimpleName(), "app");
        }
    }
}
