/*
 * An iterator base whose subclasses supply items through computeNext. hasNext and next call
 * computeNext only when no value is pending, and treat state 1 afterwards as a ready nextValue.
 * Any other result leaves hasNext false and makes next throw through throwNoSuchElement. remove
 * always throws, since the iteration is read-only.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateIterator implements Iterator, IntIterable {

    // 0: nothing computed, 1: value ready, 2: done, 3: computing or failed.
    public byte state;

    public Object nextValue;

    @Override
    public final boolean hasNext() {
        byte current = state;
        if (current != 0) {
            if (current != 1) {
                if (current == 2) {
                    return false;
                }
                // State 3 means an earlier computeNext threw or is still running, so the call is
                // refused.
                GlRenderOps.throwIllegalState("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return true;
        }
        state = 3;
        computeNext();
        return state == 1;
    }

    @Override
    public final Object next() {
        byte current = state;
        if (current == 1) {
            // Consuming the value resets state to 0, so the next call computes again.
            state = 0;
            return nextValue;
        }
        if (current != 2) {
            state = 3;
            computeNext();
            if (state == 1) {
                state = 0;
                return nextValue;
            }
        }
        GlRenderOps.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
