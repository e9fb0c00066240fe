package unnamed;

import android.view.ViewConfiguration;

/**
 * The fling-spline constants of Compose foundation's edge-effect absorption (private there) under
 * the R8 names pf0.*: a = the platform scroll friction, b = the deceleration rate ln(0.78)/ln(0.9),
 * c = b - 1.
 */
public final class pf0 {
    private pf0() {
    }

    public static final float a = ViewConfiguration.getScrollFriction();
    public static final float b = (float) (Math.log(0.78) / Math.log(0.9));
    public static final float c = b - 1.0f;
}
