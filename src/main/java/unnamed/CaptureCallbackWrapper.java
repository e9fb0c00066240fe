/*
 * Wraps a capture callback in a WrapperBase subtype, and of is the only way it is built.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.lang.invoke.VarHandle;

public final class CaptureCallbackWrapper extends WrapperBase {

    public CameraCaptureSession.CaptureCallback captureCallback;

    public static CaptureCallbackWrapper of(CameraCaptureSession.CaptureCallback callback) {
        CaptureCallbackWrapper captureCallbackWrapper = new CaptureCallbackWrapper();
        if (callback != null) {
            captureCallbackWrapper.captureCallback = callback;
            // The fence orders the field write before the wrapper is returned.
            VarHandle.storeStoreFence();
            return captureCallbackWrapper;
        } else {
            // A null callback is reported and gives null, not a wrapper.
            Defaults.reportNull("captureCallback is null");
            return null;
        }
    }
}
