/*
 * Resumes DelegatingDensity.process: it records the result, sets the sign bit of resultState, and
 * calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {

  public Object result;
  public int resultState;
  public final DelegatingDensity owner;

  public ResumeContinuation2(DelegatingDensity owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return this.owner.process(this);
  }
}
