/*
 * Forwards each of the four intrinsic size queries to the value of a Lazy, so that value is first
 * obtained when it is first measured. The Lazy must hold an IntrinsicMeasurable, or the cast
 * throws ClassCastException. delegate must be set before any query.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyDelegate implements IntrinsicMeasurable {
    public Lazy delegate;

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope) {
        return ((IntrinsicMeasurable) delegate.getValue()).minIntrinsicHeight(intrinsicMeasureScope);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope) {
        return ((IntrinsicMeasurable) delegate.getValue()).maxIntrinsicHeight(intrinsicMeasureScope);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, LayoutDirectionMode layoutDirection) {
        return ((IntrinsicMeasurable) delegate.getValue()).minIntrinsicWidth(intrinsicMeasureScope, layoutDirection);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, LayoutDirectionMode layoutDirection) {
        return ((IntrinsicMeasurable) delegate.getValue()).maxIntrinsicWidth(intrinsicMeasureScope, layoutDirection);
    }
}
