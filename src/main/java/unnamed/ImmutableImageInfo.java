/*
 * Holds one image's metadata (tag bundle, timestamp, rotation in degrees, sensor-to-buffer matrix
 * and flash state) and compares it by value. The interface getters a, b and c return the tag
 * bundle, the flash state and the timestamp.
 */
package unnamed;

import android.graphics.Matrix;

import java.lang.invoke.VarHandle;

public final class ImmutableImageInfo implements f91 {
    public bi3 tagBundle;
    public long timestamp;
    public int rotationDegrees;
    public Matrix sensorToBufferTransformMatrix;
    public int flashState;

    /**
     * A null tag bundle leads to Failure.fail and a null return if that call returns. The matrix
     * is not checked, but equals and hashCode dereference it, so they need it non-null.
     */
    public static ImmutableImageInfo create(bi3 tagBundle, long j, int i, Matrix matrix, int i2) {
        ImmutableImageInfo immutableImageInfo = new ImmutableImageInfo();
        if (tagBundle == null) {
            Failure.fail("Null tagBundle");
            return null;
        }
        immutableImageInfo.tagBundle = tagBundle;
        immutableImageInfo.timestamp = j;
        immutableImageInfo.rotationDegrees = i;
        immutableImageInfo.sensorToBufferTransformMatrix = matrix;
        immutableImageInfo.flashState = i2;
        // The fence orders the field writes before the instance is returned and shared.
        VarHandle.storeStoreFence();
        return immutableImageInfo;
    }

    @Override
    public final bi3 a() {
        return this.tagBundle;
    }

    @Override
    public final int b() {
        return this.flashState;
    }

    @Override
    public final long c() {
        return this.timestamp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableImageInfo) {
            ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo) obj;
            return this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(immutableImageInfo.sensorToBufferTransformMatrix) && this.flashState == immutableImageInfo.flashState;
        }
        return false;
    }

    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003. The
        // 64-bit timestamp is folded to 32 bits by XORing its high and low halves, so a timestamp
        // of 0x100000001 folds to 0.
        int hashCode = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long j = this.timestamp;
        return ((((((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003) ^ this.flashState;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransformMatrix);
        sb.append(", flashState=");
        return StringFormatter.finish(sb, this.flashState, "}");
    }
}
