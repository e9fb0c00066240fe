/*
 * Value object pairing window bounds with a display density. The Rect is copied into an IntBounds
 * on construction, and getBounds builds a fresh Rect on every call, so no Rect is shared with
 * callers. Equality requires exactly this class plus equal bounds and density.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final IntBounds _bounds;
    public final float density;

    public WindowMetrics(Rect rect, float f) {
        this._bounds = new IntBounds(rect.left, rect.top, rect.right, rect.bottom);
        this.density = f;
    }

    public final Rect getBounds() {
        IntBounds bounds = this._bounds;

        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        WindowMetrics other = (WindowMetrics) obj;
        return this._bounds.equals(other._bounds) && this.density == other.density;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density) + this._bounds.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")";
    }
}
