/*
 * Dialog that hosts content over an anchor view. configure stores the dismiss action and
 * properties, applies the secure-window flag and the layout direction, and then sets the window
 * layout and soft-input mode. Touches that the superclass handles call dismissAction, while cancel
 * does nothing, so dismissal goes through that action. anchorView and contentView must be set
 * before configure runs, and configure must run before any touch.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class DialogHostView extends DialogBase {
    public ContinuationCallback dismissAction;
    public View anchorView;
    public DialogProperties dialogProperties;
    public long startTime;
    public DialogContentLayout contentView;

    @Override
    public final void cancel() {
    }

    public final void configure(ContinuationCallback dismissAction, DialogProperties dialogProperties, long frameTime, LayoutDirectionMode layoutDirection) {
        this.dismissAction = dismissAction;
        this.dialogProperties = dialogProperties;
        this.startTime = frameTime;
        DialogMode securePolicy = dialogProperties.securePolicy;
        ViewGroup.LayoutParams layoutParams = this.anchorView.getRootView().getLayoutParams();

        WindowManager.LayoutParams layoutParams2 = null;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            layoutParams2 = (WindowManager.LayoutParams) layoutParams;
        }
        // FLAG_SECURE follows the anchor's window unless the policy forces it on or off.
        boolean secure = (layoutParams2 != null ? layoutParams2.flags & 8192 : 0) != 0;
        // Ordinal 0 keeps the inherited value, 1 forces it on and 2 forces it off. Any other
        // ordinal logs and returns before the window is changed.
        int ordinal = securePolicy.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Logger.unreachable();
                    return;
                }
                secure = false;
            } else {
                secure = true;
            }
        }
        Window window = getWindow();
        // Within mask 8192, the value 8192 sets that bit and -8193 clears it; all other window
        // flags stay as they were.
        window.setFlags((secure ? 8192 : -8193), 8192);
        View view = this.contentView;
        int direction = 0;
        int directionOrdinal = layoutDirection.ordinal();
        // Ordinal 0 gives direction 0 and ordinal 1 gives 1. Other ordinals return early, after
        // the secure flag has already been applied.
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                Logger.unreachable();
                return;
            }
            direction = 1;
        }
        view.setLayoutDirection(direction);
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setSoftInputMode(48);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean onTouchEvent = super.onTouchEvent(event);
        // dismissAction runs only when the superclass reports that it handled the event.
        if (onTouchEvent) {
            this.dismissAction.invoke();
        }
        return onTouchEvent;
    }

    public DialogHostView(ContextThemeWrapper contextThemeWrapper) {
        super(contextThemeWrapper);
    }
}
