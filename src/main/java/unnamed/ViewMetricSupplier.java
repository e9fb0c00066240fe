package unnamed;

import android.view.View;

public final class ViewMetricSupplier implements Action {
    public final byte variant;
    public View view;

    public ViewMetricSupplier(byte variant) {
        this.variant = variant;
    }

    /**
     * `view` must be set before it is called. Variant 0 yields the width; any other variant
     * yields the left edge in window coordinates, boxed as Float.
     */
    @Override // unnamed.Action
    public final Object call() {
        float value;
        byte variant = this.variant;
        View view = this.view;
        switch (variant) {
            case 0:
                value = view.getWidth();
                break;
            default:
                int[] location = new int[2];
                // getLocationInWindow fills the array as x then y; only x is used.
                view.getLocationInWindow(location);
                value = location[0];
                break;
        }
        return Float.valueOf(value);
    }
}
