/*
 * Checked exception for processing failures, built from a message or a cause.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
