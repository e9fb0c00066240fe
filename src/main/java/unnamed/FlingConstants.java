/*
 * Fling physics constants: the platform scroll friction and a deceleration exponent, ln 0.78 / ln
 * 0.9 ≈ 2.358, along with that exponent minus one, ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRate = Math.log(0.78D) / Math.log(0.9D);
    public static final double decelerationRateMinusOne = decelerationRate - 1.0D;
}
