package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TokenVault owner;

   public ContinuationImpl3(TokenVault owner, ContinuationImpl completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the result and sets the high bit of label, then re-enters encryptAndStore with this
      // object as continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.encryptAndStore(null, null, this);
   }
}
