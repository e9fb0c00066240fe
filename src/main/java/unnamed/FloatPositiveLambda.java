/*
 * Suspendable predicate that reports whether a float is greater than zero. invoke passes the
 * argument to create, which builds a fresh instance holding its float value, then runs that
 * instance's invokeSuspend at once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FloatPositiveLambda extends SuspendBlock implements TwoArgFunction {
   public float value;

   @Override
   public final Object invoke(Object input, Object continuation) {
      float floatValue = ((Number) input).floatValue();
      return ((FloatPositiveLambda) this.create((SuspendContinuation) continuation, floatValue)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final SuspendContinuation create(SuspendContinuation continuation, Object it) {
      FloatPositiveLambda lambda = new FloatPositiveLambda(2, continuation);
      lambda.value = ((Number) it).floatValue();
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed result first. Otherwise it answers without suspending, and NaN or -0.0
      // give false.
      ResultChecks.throwOnFailure(result);
      return this.value > 0.0F;
   }

   public FloatPositiveLambda(int arity, SuspendContinuation continuation) {
      super(arity, continuation);
   }
}
