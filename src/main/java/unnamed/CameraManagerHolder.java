/*
 * Carries one CameraManager in a public field that callers set and read.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraManagerHolder {
    public CameraManager cameraManager;
}
