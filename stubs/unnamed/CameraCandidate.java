package unnamed;

/** Stand-in for CameraX's CameraInfo as camera selection reads it (CameraX is not served). */
public interface CameraCandidate {
    String getCameraId();
}
