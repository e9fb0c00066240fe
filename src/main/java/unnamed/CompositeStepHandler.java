/*
 * Routes step messages to one of two callbacks: process goes to handler, and processWithState goes
 * to reducer along with the scope. Both fields must be set before use.
 */
package unnamed;

public final class CompositeStepHandler implements StepHandler {
    public BinaryAction reducer;
    public Action0 handler;

    @Override
    public final Object process(Object message) {
        return this.handler.invoke(message);
    }

    @Override
    public final Object processWithState(ValueScope scope, Object message) {
        return this.reducer.invoke(scope, message);
    }
}
