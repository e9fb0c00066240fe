package unnamed;

/**
 * Creates an {@link Action} for a given request.
 */
public interface TaskFactory {
    /**
     * Returns the Action for one request; this interface sets no rule on null.
     */
    Action createTask(Request request);
}
