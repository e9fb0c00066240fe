/*
 * Holds a platform GestureDetector together with a tracker, a counter and a dragging flag.
 */
package unnamed;

import android.view.GestureDetector;

public final class GestureDetectorState {
    public GestureDetector detector;
    public GestureTracker gestureState;
    public int count;
    public boolean dragging;
}
