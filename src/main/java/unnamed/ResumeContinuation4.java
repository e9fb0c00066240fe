package unnamed;

public final class ResumeContinuation4 extends h50 {
    public final z74 owner;
    public int stateBits;
    public Object value;

    public ResumeContinuation4(z74 owner, h50 uCont) {
        super(uCont);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // Mark the call as a resumption before re-entering the suspend function
        stateBits |= 0x80000000;
        return owner.d(this);
    }
}
