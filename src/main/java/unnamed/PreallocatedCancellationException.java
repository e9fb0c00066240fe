/*
 * A CancellationException whose fillInStackTrace installs a stack trace held in a static field,
 * chosen by kind, instead of walking the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PreallocatedCancellationException extends CancellationException {

    public final byte kind;

    public PreallocatedCancellationException(String str, byte b) {
        // Assigned before super() because the Throwable constructor calls fillInStackTrace()
        this.kind = b;
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kind 0 uses CoroutineUtils.stackTrace and 1 uses Emitter.stackTrace; any other value
        // uses CoroutineIo.stackTrace. Every branch returns this, as fillInStackTrace requires.
        switch (this.kind) {
            case 0:
                setStackTrace(CoroutineUtils.stackTrace);
                return this;
            case 1:
                setStackTrace(Emitter.stackTrace);
                return this;
            default:
                setStackTrace(CoroutineIo.stackTrace);
                return this;
        }
    }
}
