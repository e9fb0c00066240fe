/*
 * Sends touches that start in a target rectangle on to a delegate view, with the rectangles and
 * the delegate held in public fields that must be set before events arrive. A DOWN inside
 * targetBounds starts a gesture, recorded in isTouchInside. Later MOVE, UP and CANCEL events are
 * forwarded only while that gesture is active, and CANCEL ends it. Forwarded events are moved into
 * the delegate's coordinates before dispatch.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public boolean isTouchInside;
    public Rect delegateBounds;
    public int slop;
    public Rect slopBounds;
    public Rect targetBounds;
    public View delegateView;

    public ExpandedTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int centerX = (int) event.getX();
        int centerY = (int) event.getY();
        View delegateView = this.delegateView;
        Rect delegateBounds = this.delegateBounds;
        int action = event.getAction();
        boolean handled;
        boolean withinBounds;
        // Only DOWN can start a gesture, and a DOWN outside targetBounds clears any earlier one.
        if (action == MotionEvent.ACTION_DOWN) {
            if (targetBounds.contains(centerX, centerY)) {
                isTouchInside = true;
                handled = true;
            } else {
                isTouchInside = false;
                handled = false;
            }
            withinBounds = true;
        } else {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                handled = isTouchInside;
                // Once the finger leaves slopBounds, withinBounds becomes false, so the event is
                // offset from delegateBounds instead of centered and can fall outside the view.
                if (handled && !slopBounds.contains(centerX, centerY)) {
                    withinBounds = false;
                } else {
                    withinBounds = true;
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // A CANCEL is still forwarded when a gesture was active, and then the gesture is
                // cleared.
                handled = isTouchInside;
                isTouchInside = false;
                withinBounds = true;
            } else {
                handled = false;
                withinBounds = true;
            }
        }
        // Events with no active gesture are not consumed and are left to other handlers.
        if (!handled) {
            return false;
        }
        // Inside the slop but outside delegateBounds, the event is placed at the delegate's center
        // so it counts as a hit. Otherwise it is shifted by the bounds' corner: a touch at (130,
        // 250) with bounds starting at (100, 200) becomes (30, 50).
        if (withinBounds && !delegateBounds.contains(centerX, centerY)) {
            event.setLocation((float) (delegateView.getWidth() / 2), (float) (delegateView.getHeight() / 2));
        } else {
            event.setLocation((float) (centerX - delegateBounds.left), (float) (centerY - delegateBounds.top));
        }
        return delegateView.dispatchTouchEvent(event);
    }
}
