/*
 * Capture-result check that completes a pending flash request once a result's request flash mode
 * matches the torch state it wants.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashCaptureCallback implements CaptureResultPredicate {
    public FlashRequest flashRequest;

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        FlashRequest flashRequest = this.flashRequest;
        // With no pending request there is nothing to finish.
        if (flashRequest.pending == null) {
            return false;
        }
        Integer num = (Integer) totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
        // Complete once the requested torch state shows up in a capture result
        if ((num != null && num.intValue() == 2) == flashRequest.expectFlash) {
            flashRequest.pending.complete(null);
            // Clearing pending completes each request only once. Every path returns false, so this
            // predicate never reports a match itself.
            flashRequest.pending = null;
            return false;
        }
        return false;
    }
}
