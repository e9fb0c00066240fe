/*
 * Holds the suspended state of Translator.encryptAndStore: resuming saves the result, sets the top
 * bit of label and calls encryptAndStore again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Translator owner;

   public ContinuationImpl3(Translator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.encryptAndStore(null, null, this);
   }
}
