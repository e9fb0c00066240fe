package unnamed;

/** Stand-in for CameraX's CameraUnavailableException (CameraX is not served). */
public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
