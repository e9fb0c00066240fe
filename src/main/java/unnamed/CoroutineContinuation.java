/*
 * Resumes a suspended PrefetchSource.fetch call: invokeSuspend stores the result, sets the sign
 * bit of resultState, and calls fetch again with false and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {

  public boolean savedFlag;
  public Object result;
  public int resultState;
  public final PrefetchSource source;

  public CoroutineContinuation(PrefetchSource source, ContinuationImpl labelHolder) {
    super(labelHolder);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;

    return this.source.fetch(false, this);
  }
}
