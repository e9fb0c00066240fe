/*
 * Runnable that updates a snapshot of o60 init callbacks. For event 1 it sets each callback's a
 * state to TRUE and its b.R to a new s01(true). For any other event it sets each b.R to qi3.k.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies the init callbacks; event 1 marks them as loaded, any other event as failed.
 */
final public class InitCallbackNotifier implements Runnable {

    public final ArrayList initCallbackArrayList;
    public final int eventNotification;

    public InitCallbackNotifier(final List initCallbackList,
                                final int event,
                                final Throwable throwable
    ) {
        // by1.h is given the null-check message, so a null list is rejected before the copy is
        // made.
        by1.h(initCallbackList, "initCallbacks cannot be null");
        // The list is copied, so changes the caller makes to the original list later do not change
        // which callbacks run handles.
        this.initCallbackArrayList = new ArrayList<>(initCallbackList);
        this.eventNotification = event;
    }

    @Override
    public final void run() {

        final List initCallbackArrayList = this.initCallbackArrayList;
        final int size = initCallbackArrayList.size();
        int i;

        // Only event 1 counts as success, and every other value, including 0 and negative numbers,
        // takes the qi3.k branch.
        if (1 != this.eventNotification) {
            i = 0;
            while (i < size) {
                ((o60) initCallbackArrayList.get(i)).b.R = qi3.k;
                ++i;
            }
        } else {

            i = 0;
            while (i < size) {
                final o60 initCallback = (o60) initCallbackArrayList.get(i);

                initCallback.a.setValue(Boolean.TRUE);
                initCallback.b.R = new s01(true);
                ++i;
            }
        }
    }
}
