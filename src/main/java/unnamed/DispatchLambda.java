/*
 * A function reference whose two-argument call does one of three things, chosen by kind. Kind 0
 * forwards the composer and an int to d on the receiver. The other kinds read a long from field a
 * of the first argument and launch an ActionCoroutine in the receiver's view-model coroutine
 * scope, tagged 2 for kind 1 and 3 otherwise. They return Unit at once without waiting for the
 * coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class DispatchLambda extends FunctionReferenceImpl implements zy0 {
   public final byte kind;

   public DispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object g(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            d01 composer = (d01) first;
            // Any Number is accepted here; only its int value is passed on.
            int stamp = ((Number) second).intValue();
            ((ComposableLambdaImpl3) this.receiver).d(stamp, composer);
            return Unit.INSTANCE;
         }

         case 1: {
            // The value is unboxed, so field a must hold a non-null Long.
            long mark = (Long) OtherVersion.field(first, "a");
            // The continuation is read but never used, because the work runs in the launched
            // coroutine instead.
            Continuation continuation = (Continuation) second;
            Object screenVm = this.receiver;

            CoroutineUtils.launch(
                    (CoroutineScope) OtherVersion.call(OtherVersion.field(screenVm, "viewModelScope"), "coroutineScope"),
                    null,
                    null,
                    (Function2) OtherVersion.construct("unnamed.ActionCoroutine", screenVm, mark, null, (byte) 2),
                    3
            );
            return Unit.INSTANCE;
         }

         default: {
            long mark = (Long) OtherVersion.field(first, "a");
            Continuation continuation = (Continuation) second;
            Object screenVm = this.receiver;

            CoroutineUtils.launch(
                    (CoroutineScope) OtherVersion.call(OtherVersion.field(screenVm, "viewModelScope"), "coroutineScope"),
                    null,
                    null,
                    (Function2) OtherVersion.construct("unnamed.ActionCoroutine", screenVm, mark, null, (byte) 3),
                    3
            );
            return Unit.INSTANCE;
         }
      }
   }
}
