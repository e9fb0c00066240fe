/*
 * Copies the part of the held PathMeasure's contour between distances start and stop into
 * destination's Path, beginning it with a moveTo. A null destination throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class y8 {
    public PathMeasure a;

    public final void a(float start, float stop, x8 destination) {
        PathMeasure measure = this.a;
        if (destination == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        measure.getSegment(start, stop, destination.a, true);
    }
}
