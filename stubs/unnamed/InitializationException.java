package unnamed;

/**
 * Stand-in for CameraX's InitializationException (CameraX is not served): camera selection
 * failed, with the cause.
 */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
