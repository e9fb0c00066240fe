package unnamed;

/**
 * Stand-in for CameraX's Camera2 camera factory as camera selection calls it (CameraX is not
 * served): its camera manager and a camera's information by id.
 */
public interface CameraSession {
    CameraManagerCompat getCameraManager();

    CameraCandidate getCandidate(String cameraId) throws CameraUnavailableException;
}
