/*
 * Runs a click action preceded by haptic feedback: call() vibrates the stored view and then calls
 * the next action. Only the two-argument constructor sets view and next, with kind 2.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class HapticClickAction implements Action {
    /**
     * Kind only picks the feedback constant: 0 for kind 5 and 3 for every other kind.
     */
    public final byte kind;
    public View view;
    public Action next;

    public HapticClickAction(View view, Action next) {
        kind = 2;
        this.view = view;
        this.next = next;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 1:
                // Feedback is requested before next.call(), so it starts before the wrapped action
                // does its work; on Android, 3 is HapticFeedbackConstants.VIRTUAL_KEY and 0 is
                // LONG_PRESS.
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
            case 0:
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
            case 4:
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
            case 2:
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
            case 3:
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
            case 5:
                view.performHapticFeedback(0);
                next.call();
                return Unit.INSTANCE;
            case 6:
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
            case 7:
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
            default:
                view.performHapticFeedback(3);
                next.call();
                return Unit.INSTANCE;
        }
    }

    public HapticClickAction(byte kind) {
        this.kind = kind;
    }
}
