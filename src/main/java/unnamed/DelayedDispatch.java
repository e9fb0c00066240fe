/*
 * A task scheduled with a delay that, when run, hands its wrapped task to the stored dispatcher
 * instead of running it itself; its string form adds the dispatcher to the base description.
 */
package unnamed;

public final class DelayedDispatch extends DelayedTaskBase {
    public final Task task;
    public final Dispatcher dispatcher;

    public DelayedDispatch(Task task, long delayMillis, Dispatcher dispatcher) {
        super(delayMillis);
        this.task = task;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        dispatcher.dispatch(task);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(super.toString()).append(dispatcher).toString();
    }
}
