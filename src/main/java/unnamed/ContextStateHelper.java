/*
 * Saves and restores per-thread state for the elements of an ExecutionContext. createElements
 * counts elements with a fold, then returns a marker when there are none, a filled ElementsHolder
 * when the count is an Integer, or a single element's updateState result otherwise;
 * dispatchElements takes that returned value and restores it the matching way.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ContextStateHelper {
    public static final NoThreadMarker NO_THREAD_ELEMENTS_MARKER = new NoThreadMarker("NO_THREAD_ELEMENTS");

    public static final SwitchFunction2 COUNT_KEY = new SwitchFunction2((byte) 8);

    public static final SwitchFunction2 FACTORY_KEY = new SwitchFunction2((byte) 9);

    public static final SwitchFunction2 STORE_KEY = new SwitchFunction2((byte) 10);

    public static final void dispatchElements(ExecutionContext context, Object state) {
        // The no-elements marker means nothing was saved, so nothing is restored.
        if (state == NO_THREAD_ELEMENTS_MARKER) return;

        if (!(state instanceof ElementsHolder)) {
            Object factory = context.fold(FACTORY_KEY, null);
            factory.getClass();
            ((ThreadStateElement) factory).restoreState(state);
            return;
        }

        ElementsHolder holder = (ElementsHolder) state;
        ThreadStateElement[] elements = holder.elements;
        // Restores in reverse index order, last element first.
        for (int i = elements.length - 1; i >= 0; i--) {
            ThreadStateElement element = elements[i];
            element.getClass();
            element.restoreState(holder.values[i]);
        }
    }

    public static final Object readDefaultCount(ExecutionContext context) {
        Integer defaultValue = 0;
        Object count = context.fold(COUNT_KEY, defaultValue);
        count.getClass();
        return count;
    }

    public static final Object createElements(ExecutionContext context, Object preReadCount) {
        // Uses the caller's pre-read count if given, else folds COUNT_KEY starting from 0.
        Object countVal = (preReadCount != null) ? preReadCount : readDefaultCount(context);
        // Identity check against the cached boxed zero
        if (countVal == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS_MARKER;
        } else if (countVal instanceof Integer) {
            int size = ((Number) countVal).intValue();
            ElementsHolder holder = new ElementsHolder();
            holder.context = context;
            holder.values = new Object[size];
            holder.elements = new ThreadStateElement[size];
            VarHandle.storeStoreFence();
            return context.fold(STORE_KEY, holder);
        } else {
            ThreadStateElement factory = (ThreadStateElement) countVal;
            return factory.updateState();
        }
    }
}
