package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handlers chosen by kind. 1: the model manager's scope, whose downloads and loads report
 * their failures through its state; a failure that escapes is dropped so the process keeps running.
 */
public final class NetworkWrapper extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public NetworkWrapper(byte b) {
        super(CoroutineExceptionHandler.Key);
        this.kind = b;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
