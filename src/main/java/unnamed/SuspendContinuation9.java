package unnamed;

public final class SuspendContinuation9 extends h50 {
    public int stateBits;
    public jp2 owner;
    public Object value;
    public final aa0 outer;

    public SuspendContinuation9(aa0 outer, h50 uCont) {
        super(uCont);
        this.outer = outer;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // Mark the call as a resumption before re-entering the suspend function
        stateBits |= 0x80000000;
        // Re-enters outer.j with fixed null and false arguments, passing itself so the call can
        // resume.
        return outer.j(null, false, this);
    }
}
