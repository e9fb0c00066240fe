package unnamed;

import android.graphics.Matrix;

/** Stand-in for CameraX's PreviewViewMeteringPointFactory (the stand-in camera takes no metering points). */
public final class PreviewPointFactory {
    public Matrix matrix;
    public PreviewTransform transform;
}
