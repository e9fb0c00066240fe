package unnamed;

public final class CoroutineContinuation extends AbstractCoroutineNode {

  public boolean savedFlag;
  public Object result;
  public int resultState;
  public final PrefetchSource source;

  public CoroutineContinuation(PrefetchSource source, AbstractCoroutineNode labelHolder) {
    this.source = source;

    super(labelHolder);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;

    return this.source.fetch(false, this);
  }
}
