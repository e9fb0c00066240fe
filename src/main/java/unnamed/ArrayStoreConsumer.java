/*
 * Stores its argument as element 0 of a caller-supplied array and returns Unit; all four selector
 * branches do the same store.
 */
package unnamed;

import kotlin.Unit;

public final class ArrayStoreConsumer implements ly0 {
    /**
     * Must be assigned a non-null array of length at least one before l is called, since every
     * call overwrites slot 0.
     */
    public aj1[] targets;
    public final byte selector;

    public ArrayStoreConsumer(byte type) {
        this.selector = type;
    }

    @Override
    public final Object l(Object arg0) {
        aj1[] slots = this.targets;
        aj1 coordinates = (aj1) arg0;
        switch (this.selector) {
            case 0:
                slots[0] = coordinates;
                return Unit.INSTANCE;
            case 1:
                slots[0] = coordinates;
                return Unit.INSTANCE;
            case 2:
                slots[0] = coordinates;
                return Unit.INSTANCE;
            default:
                slots[0] = coordinates;
                return Unit.INSTANCE;
        }
    }
}
