/*
 * Runs a DelegateTask and never returns normally: an ExecutionAbort follows a normal execute, and
 * every throwable, that abort included, is rethrown unchecked through the generic rethrow helper.
 */
package unnamed;

public final class UndeclaredThrowableWrapper extends AbstractTask {
    public final DelegateTask delegate;

    public UndeclaredThrowableWrapper(DelegateTask delegateTask) {
        this.delegate = delegateTask;
    }

    @Override
    public final void invokeDelegate() {
        try {
            this.delegate.execute();
            throw new ExecutionAbort();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
