/*
 * Exposes Android ViewConfiguration metrics through ViewConfigSource: the scaled sizes come from
 * the stored instance, while the two timeouts come from static methods and do not read it.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationWrapper implements ViewConfigSource {
    /**
     * Must be assigned before any scaled getter is called.
     */
    public ViewConfiguration viewConfig;

    @Override
    public float getMaximumFlingVelocity() {
        return this.viewConfig.getScaledMaximumFlingVelocity();
    }

    @Override
    public long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public float getTouchSlop() {
        return this.viewConfig.getScaledTouchSlop();
    }

    @Override
    public float getHandwritingSlop() {
        // Handwriting slop and the gesture line margin need API 34; older versions get fixed
        // fallbacks of 2 and 16.
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfig.getScaledHandwritingSlop() : 2.0F;
    }

    @Override
    public float getHandwritingGestureLineMargin() {
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfig.getScaledHandwritingGestureLineMargin() : 16.0F;
    }
}
