/*
 * Cancellation exception that records which qt0 stopped a flow, stored in stopper.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient qt0 stopper;

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace avoids the cost of capturing the stack on every abort.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public FlowAbortException(qt0 owner) {
        super("Flow was aborted, no more elements needed");
        this.stopper = owner;
    }
}
