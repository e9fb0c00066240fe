package unnamed;

import java.util.concurrent.CancellationException;

/** Cancellation exception that does not capture its own stack trace. **/
public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        // Reuses one shared trace instead of walking the stack, so each instance is cheap to
        // create.
        setStackTrace(Recompose.sharedStackTrace);
        return this;
    }

    public StacklessCancellationException(String str) {
        super(str);
    }
}
