package unnamed;

public final class SuspendInvoker implements AudioProcessor {
    public a13 delegate;

    @Override // unnamed.AudioProcessor
    public final Object invokeSuspend(Object value, g50 continuation) {
        Object outcome = this.delegate.a(continuation, value);
        return outcome == q60.COROUTINE_SUSPENDED ? outcome : ju3.a;
    }
}
