/*
 * Passes an exception first to the wrapped handler with the parent context, then to the parent
 * context's exception handler, rethrowing it when the parent has none.
 */
package unnamed;

public final class DelegatingExceptionHandler extends AbstractExceptionHandler implements ExceptionHandler {

    public final ContextElement2 handler;

    public final ExceptionContext parentContext;

    public DelegatingExceptionHandler(ContextElement2 handler, ExceptionContext parentContext) {
        this.handler = handler;
        this.parentContext = parentContext;
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) throws Throwable {
        handler.handleException(throwable, parentContext);

        // Delegation uses the parent's handler, not one looked up from the context argument.
        SharedLambdas key = SharedLambdas.exceptionHandlerKey;
        ExceptionHandler delegate = (ExceptionHandler) parentContext.context.get(key);
        if (delegate != null) {
            delegate.handleException(context, throwable);
        } else {
            throw throwable;
        }
    }
}
