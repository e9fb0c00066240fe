/*
 * Adapts a three-argument suspend call to a plain one-argument callback. invoke builds a fresh
 * instance bound to the given continuation, stores the second argument as a float and runs
 * invokeSuspend, which passes that float, boxed, to callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AmountCallbackLambda extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public float amount;
    public final Function1 callback;

    public AmountCallbackLambda(Function1 callback, Continuation continuation) {
        super(3, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        // A new instance per call keeps each call's amount separate instead of overwriting this
        // instance's field.
        AmountCallbackLambda lambda = new AmountCallbackLambda(this.callback, (Continuation) continuation);
        lambda.amount = ((Number) value).floatValue();
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WritingSuggestionsKt.throwIfFailed(result);
        this.callback.invoke(new Float(this.amount));
        return Unit.INSTANCE;
    }
}
