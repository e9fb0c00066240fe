package unnamed;

public final class SuspendedCallContinuation extends AbstractCoroutineNode {
    public ValueRef ref;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on resume; the lower bits keep the step state.
        this.label |= 0x80000000;
        return CoroutineSupport.resume(null, null, this);
    }

    public SuspendedCallContinuation(ParentContinuation continuation) {
        super(continuation);
    }
}
