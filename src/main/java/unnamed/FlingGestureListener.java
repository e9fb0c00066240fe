/*
 * Gesture listener that turns flings into swipe directions for the handler in its FlingState. It
 * returns true from every boolean callback, which claims the whole gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public FlingState state;

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingState flingState = this.state;
        SwipeHandler handler = flingState.handler;
        // While disabled, nothing is dispatched. Orientation 1 reacts only to mostly horizontal
        // flings, 2 only to mostly vertical ones, and any other value to none.
        boolean disabled = flingState.disabled;
        int orientation = flingState.orientation;
        if (!disabled) {
            if (orientation == 1) {
                if (Math.abs(f) > Math.abs(f2)) {
                    // A positive velocity maps to direction 1 and any other value to 2. For
                    // example, velocityX 800 and velocityY -200 under orientation 1 give direction
                    // 1. Equal magnitudes dispatch nothing.
                    handler.onSwipe(SwipeDirection.of(f > 0.0F ? 1 : 2));
                    return true;
                }
            } else if (orientation == 2 && Math.abs(f2) > Math.abs(f)) {
                handler.onSwipe(SwipeDirection.of(f2 > 0.0F ? 1 : 2));
            }
        }
        // true is returned whether or not a swipe was dispatched.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
