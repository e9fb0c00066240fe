/*
 * Tracks whether one camera id is available from CameraManager availability callbacks, ignoring
 * events for every other id. When that camera becomes available again while the owner's state is 4
 * or 5, it calls setActive(false) on the owner.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    /**
     * Starts true and turns false only once an unavailable event for cameraId arrives.
     */
    public boolean available = true;
    public final String cameraId;
    public final CameraController owner;

    public CameraAvailabilityListener(CameraController cameraController2, String str) {
        this.owner = cameraController2;
        this.cameraId = str;
    }

    @Override
    public final void onCameraAvailable(String str) {
        if (this.cameraId.equals(str)) {
            this.available = true;
            if (this.owner.state == 4 || this.owner.state == 5) {
                this.owner.setActive(false);
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String str) {
        if (this.cameraId.equals(str)) {
            this.available = false;
        }
    }
}
