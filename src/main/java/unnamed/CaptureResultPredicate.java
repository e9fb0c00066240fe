/*
 * Tests whether a completed camera2 capture result meets a condition.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultPredicate {
    boolean matches(TotalCaptureResult result);
}
