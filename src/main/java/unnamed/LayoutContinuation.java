/*
 * Carries fields for a suspended LayoutRunner.run call. On resume it stores the result, sets the
 * sign bit of stateBits, and calls run again, with this object as the only non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {

  public WorkScope scope;
  public WorkInput input;
  public WorkPlan plan;
  public WorkChannel channel;
  public int index;
  public float fraction;
  public Object result;
  public int stateBits;

  public LayoutContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.stateBits |= Integer.MIN_VALUE;

    return LayoutRunner.run(null, null, null, this);
  }
}
