/*
 * Runs a view side effect only when state is null or state.c is true. Selector 0 posts a u93 task
 * holding the view to run on the next animation frame, and any other selector performs haptic
 * feedback constant 0 on the view.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ViewPostAction implements Action {
    public rg1 state;
    public View view;
    public final byte selector;

    public ViewPostAction(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object run() {
        switch (this.selector) {
            case 0:
                rg1 state = this.state;
                View view = this.view;
                // view must be non-null whenever this condition holds, because both branches call
                // it without a null check.
                if (state == null || state.c) {
                    u93 task = new u93((byte) 1);
                    task.R = view;
                    // The fence keeps the store to task.R ordered before the stores made when
                    // posting, so the task sees the view once it runs.
                    VarHandle.storeStoreFence();
                    view.postOnAnimation(task);
                }
                return Unit.INSTANCE;
            default:
                rg1 state2 = this.state;
                View view2 = this.view;
                if (state2 == null || state2.c) {
                    view2.performHapticFeedback(0);
                }
                return Unit.INSTANCE;
        }
    }
}
