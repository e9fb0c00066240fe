/*
 * Gesture listener that claims every double tap by returning true. It reads the event coordinates
 * and keeps the ModeParserFactory it was built with.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent ev) {
        ev.getX();
        ev.getY();
        // Double taps are always consumed
        return true;
    }

    public final ModeParserFactory callback;

    public DoubleTapListener(ModeParserFactory callback) {
        super();
        this.callback = callback;
    }
}
