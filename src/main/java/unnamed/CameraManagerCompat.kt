package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** CameraX's camera-manager wrapper under the name the files use: the platform CameraManager. */
class CameraManagerCompat(context: Context) {
    private val manager = context.getSystemService(CameraManager::class.java)!!

    fun getCharacteristics(cameraId: String): CameraCharacteristics = manager.getCameraCharacteristics(cameraId)
}
