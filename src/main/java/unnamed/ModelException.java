/*
 * Checked exception for model failures, with message and cause constructors.
 */
package unnamed;

public final class ModelException extends Exception {
    public ModelException() {
    }

    public ModelException(String message) {
        super(message);
    }

    public ModelException(String message, Throwable t) {
        super(message, t);
    }
}
