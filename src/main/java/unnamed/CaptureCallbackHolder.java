/*
 * Wraps a camera capture callback in a CaptureCallbackBase subclass through the static wrap
 * factory, which refuses a null callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.lang.invoke.VarHandle;

public final class CaptureCallbackHolder extends CaptureCallbackBase {
   public CameraCaptureSession.CaptureCallback callback;

   public static CaptureCallbackHolder wrap(CameraCaptureSession.CaptureCallback captureCallback) {
      CaptureCallbackHolder holder = new CaptureCallbackHolder();
      if (captureCallback != null) {
         holder.callback = captureCallback;
         // Orders the callback write before any later store that publishes the holder.
         VarHandle.storeStoreFence();
         return holder;
      } else {
         Failure.raise("captureCallback is null");
         return null;
      }
   }
}
