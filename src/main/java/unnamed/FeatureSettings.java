/*
 * Mutable value object of camera feature choices: mode, bit depth, stabilization, HDR, high speed,
 * feature-combination flags and a target frame-rate range. Equality, hashing and the labelled
 * printout all read the same ten fields in the same order.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {

    public boolean strictFpsRequired, featureComboInvocation, videoCapture;
    public boolean featureComboQuery, previewStabilization, ultraHdr,
            highSpeed;
    public int cameraMode, maxBitDepth;
    /**
     * Must be non-null before equals or hashCode run, since both call methods on it directly.
     */
    public Range targetFpsRange;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof FeatureSettings) {
            FeatureSettings other = (FeatureSettings) obj;
            // Checks short-circuit left to right, so the Range comparison runs only after the
            // eight earlier fields match.
            if (this.cameraMode == other.cameraMode && this.videoCapture == other.videoCapture && this.maxBitDepth == other.maxBitDepth && this.previewStabilization == other.previewStabilization && this.ultraHdr == other.ultraHdr && this.highSpeed == other.highSpeed && this.featureComboInvocation == other.featureComboInvocation && this.featureComboQuery == other.featureComboQuery && this.targetFpsRange.equals(other.targetFpsRange) && this.strictFpsRequired == other.strictFpsRequired) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field; booleans contribute 1231 or
        // 1237, the values Boolean.hashCode uses. Example first step: cameraMode 1 gives 1 ^
        // 1000003 = 1000002.
        return (((((((((this.cameraMode ^ 1000003) * 1000003 ^ (this.videoCapture ? 1231 : 1237)) * 1000003 ^ this.maxBitDepth) * 1000003 ^ (this.previewStabilization ? 1231 : 1237)) * 1000003 ^ (this.ultraHdr ? 1231 : 1237)) * 1000003 ^ (this.highSpeed ? 1231 : 1237)) * 1000003 ^ (this.featureComboInvocation ? 1231 : 1237)) * 1000003 ^ (this.featureComboQuery ? 1231 : 1237)) * 1000003 ^ this.targetFpsRange.hashCode()) * 1000003 ^ (this.strictFpsRequired ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use getter-style names rather than the field names, so log text differs from the
        // identifiers here.
        sb.append("FeatureSettings{getCameraMode=");
        sb.append(this.cameraMode);
        sb.append(", hasVideoCapture=");
        sb.append(this.videoCapture);
        sb.append(", getRequiredMaxBitDepth=");
        sb.append(this.maxBitDepth);
        sb.append(", isPreviewStabilizationOn=");
        sb.append(this.previewStabilization);
        sb.append(", isUltraHdrOn=");
        sb.append(this.ultraHdr);
        sb.append(", isHighSpeedOn=");
        sb.append(this.highSpeed);
        sb.append(", isFeatureComboInvocation=");
        sb.append(this.featureComboInvocation);
        sb.append(", requiresFeatureComboQuery=");
        sb.append(this.featureComboQuery);
        sb.append(", getTargetFpsRange=");
        sb.append(this.targetFpsRange);
        sb.append(", isStrictFpsRequired=");
        sb.append(this.strictFpsRequired);
        sb.append("}");
        return sb.toString();
    }
}
