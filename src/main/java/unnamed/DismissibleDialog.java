/*
 * Shows a dialog whose window settings follow a host window and whose handled touches become a
 * dismiss request. applyWindowProperties stores the callback and properties, then sets the secure
 * flag, the host view's layout direction, a full-size layout and the soft input mode. onTouchEvent
 * calls the stored callback, so applyWindowProperties must run before the first handled touch, and
 * anchorView and hostView must be set before it runs.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class DismissibleDialog extends g00 {
    public jy0 onDismissRequest;
    public yz1 properties;
    public long parentSize;
    public View anchorView;
    public jz1 hostView;

    // Cancellation is ignored.
    @Override
    public final void cancel() {
    }

    public final void applyWindowProperties(jy0 onDismissRequest, yz1 properties, long parentSize, bj1 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.parentSize = parentSize;
        mx2 secureMode = properties.a;
        ViewGroup.LayoutParams attrs = this.anchorView.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowAttrs;
        if (attrs instanceof WindowManager.LayoutParams) {
            windowAttrs = (WindowManager.LayoutParams) attrs;
        } else {
            windowAttrs = null;
        }
        int direction = 1;
        // By default the secure flag follows the anchor's window; the policy may force it on or off.
        boolean secure = windowAttrs != null && (windowAttrs.flags & 0x2000) != 0;
        // Ordinal 0 keeps the anchor window's flag, 1 forces it on and 2 forces it off. Any other
        // ordinal calls c.r() and returns before the dialog window is changed, though the three
        // fields are already assigned.
        int secureOrdinal = secureMode.ordinal();
        if (secureOrdinal != 0) {
            if (secureOrdinal != 1) {
                if (secureOrdinal != 2) {
                    c.r();
                    return;
                }
                secure = false;
            } else {
                secure = true;
            }
        }
        Window dialogWindow = this.getWindow();
        // Throws NullPointerException if the dialog has no window, unlike the null-checked calls
        // below.
        dialogWindow.getClass();
        // The mask is 8192, so passing 8192 sets that bit and -8193 (every bit but 8192) clears
        // it.
        dialogWindow.setFlags(secure ? 8192 : -8193, 8192);
        View hostView = this.hostView;
        // Ordinal 0 gives direction 0 and ordinal 1 keeps 1. Any other ordinal returns before the
        // layout and soft input mode are applied.
        int directionOrdinal = layoutDirection.ordinal();
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                c.r();
                return;
            }
        } else {
            direction = 0;
        }
        hostView.setLayoutDirection(direction);
        Window layoutWindow = this.getWindow();
        if (layoutWindow != null) {
            layoutWindow.setLayout(-1, -1);
        }
        Window inputWindow = this.getWindow();
        if (inputWindow != null) {
            inputWindow.setSoftInputMode(48);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (handled) {
            this.onDismissRequest.a();
        }

        return handled;
    }

    public DismissibleDialog(ContextThemeWrapper context) {
        super(context);
    }
}
