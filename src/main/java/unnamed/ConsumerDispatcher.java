/*
 * Routes one value by mode. Mode 0 forwards it to a wrapped Consumer2, and mode 1 hands a
 * ResultEvent to a CallbackSink. Any other mode treats target as a String key and notifies every
 * listener registered under that key in Registry.
 */
package unnamed;

import java.util.ArrayList;

public final class ConsumerDispatcher implements Consumer2 {
    public Object target;
    public final byte mode;

    public ConsumerDispatcher(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        if (this.mode == 0) {
            ((Consumer2) target).accept(obj);
            return;
        }
        ResultEvent resultEvent = (ResultEvent) obj;
        // A null event is replaced by a ResultEvent built with -3 before delivery, so the sink
        // never receives null.
        if (mode == 1) {
            ((CallbackSink) target).deliver(resultEvent == null ? new ResultEvent(-3) : resultEvent);
            return;
        }
        ResultEvent resultEvent2 = (ResultEvent) obj;
        ArrayList arrayList;
        // Takes all listeners waiting on this key and clears them before notifying.
        synchronized (Registry.lock) {
            arrayList = (ArrayList) Registry.listeners.get((String) target);
            if (arrayList == null) {
                return;
            }
            Registry.listeners.remove((String) target);
        }
        // Listeners run after the synchronized block ends, so their callbacks do not hold
        // Registry.lock.
        for (int i = 0; i < arrayList.size(); i++) {
            ((Consumer2) arrayList.get(i)).accept(resultEvent2);
        }
    }
}
