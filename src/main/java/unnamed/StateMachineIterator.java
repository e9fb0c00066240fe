/*
 * Read-only iterator whose subclasses produce elements through computeNext. computeNext must leave
 * state at 1 with nextValue set, or at 2 when there are no more elements. State 0 means nothing is
 * computed yet, 1 a value is ready, 2 done, and 3 computing or failed.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateMachineIterator implements Iterator, MappedMarker {
    public int state;
    public Object nextValue;

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == 0) {
            // State is set to 3 before computeNext runs. If computeNext throws, or sets neither a
            // value nor done, the iterator stays at 3 and the next hasNext reports the failed
            // state.
            this.state = 3;
            computeNext();
            return this.state == 1;
        } else if (i == 1) {
            return true;
        } else {
            if (i == 2) {
                return false;
            }
            Logger.illegalState("hasNext called when the iterator is in the FAILED state.");
            return false;
        }
    }

    @Override
    public final Object next() {
        int i = this.state;
        if (i != 1) {
            if (i == 2) {
                Logger.noSuchElement();
                return null;
            }
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                // Handing out the value resets state to 0, so the following call computes again.
                // hasNext followed by next runs computeNext only once.
                this.state = 0;
                return this.nextValue;
            }
            Logger.noSuchElement();
            return null;
        }
        this.state = 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        // Removal is never supported.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
