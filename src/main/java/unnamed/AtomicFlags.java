package unnamed;

public abstract class AtomicFlags implements TaskHandle {
    public final AtomicCounter flags = new AtomicCounter(0);

    /**
     * True if any bit of flag is set, not only when all bits are set.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    // Sets the given bits atomically unless one of them is already set.
    public final void addFlag(int flag) {
        int i;
        do {
            i = this.flags.get();
            // If a multi-bit mask is already partly set, the call returns without setting the
            // other bits.
            if ((i & flag) != 0) {
                return;
            }
        } while (!this.flags.compareAndSet(i, i | flag));
    }
}
