/*
 * Value holder whose equals, hashCode and toString cover all six fields, so two instances with
 * equal crop rect, rotations, flags and matrix compare equal.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo {
    public Rect cropRect;
    public int rotationDegrees;
    public int targetRotation;
    public boolean hasCameraTransform;
    public Matrix sensorToBufferTransform;
    public boolean isMirroring;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransformationInfo)) {
            return false;
        }
        TransformationInfo transformationInfo = (TransformationInfo) obj;
        // Rect and Matrix are compared with equals, so equal contents match even in distinct
        // objects; a null crop rect or matrix throws here.
        return this.cropRect.equals(transformationInfo.cropRect) && this.rotationDegrees == transformationInfo.rotationDegrees && this.targetRotation == transformationInfo.targetRotation && this.hasCameraTransform == transformationInfo.hasCameraTransform && this.sensorToBufferTransform.equals(transformationInfo.sensorToBufferTransform) && this.isMirroring == transformationInfo.isMirroring;
    }

    @Override
    public final int hashCode() {
        // Starting from the crop rect's hash, each step multiplies the running hash by 1000003 and
        // XORs in the next field; booleans contribute 1231 for true and 1237 for false, the same
        // values Boolean.hashCode uses.
        return ((((((((((this.cropRect.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.targetRotation) * 1000003) ^ (true != this.hasCameraTransform ? 1237 : 1231)) * 1000003) ^ this.sensorToBufferTransform.hashCode()) * 1000003) ^ (true != this.isMirroring ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "TransformationInfo{getCropRect=" + this.cropRect + ", getRotationDegrees=" + this.rotationDegrees + ", getTargetRotation=" + this.targetRotation + ", hasCameraTransform=" + this.hasCameraTransform + ", getSensorToBufferTransform=" + this.sensorToBufferTransform + ", isMirroring=" + this.isMirroring + "}";
    }
}
