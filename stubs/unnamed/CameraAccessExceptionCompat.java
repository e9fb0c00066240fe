package unnamed;

/** Stand-in for CameraX's CameraAccessExceptionCompat (CameraX is not served). */
public class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(Throwable cause) {
        super(cause);
    }
}
