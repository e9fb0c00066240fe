/*
 * Continuation object for ModelManager.run that holds that call's saved fields between
 * suspensions. On resumption, invokeSuspend stores the result, sets the top bit of label and calls
 * run again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl
{
   public ModelSpec request;
   public Action scope;
   public SuspendStatus status;
   public boolean started;
   public Object result;
   public int label;
   public final ModelManager body;

   public SuspendContinuation3(ModelManager body, ContinuationImpl parent)
   {
      super(parent);

      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object result)
   {
      this.result = result;
      label |= 0x80000000;
      return body.run(null, false, null, this);
   }
}
