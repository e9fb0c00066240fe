package unnamed;

/**
 * A cancellable operation.
 *
 * <p>It can be cancelled by invoking {@link #cancel}.
 */
public interface Operation {

    /**
     * Stops the operation.
     */
    public abstract void cancel();

    /**
     * Runs the operation.
     */
    public abstract void execute();
}
