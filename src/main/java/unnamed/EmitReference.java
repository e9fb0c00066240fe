/*
 * Function reference to EmitTarget.emit with three arguments (receiver, value, continuation); the
 * shared EMIT instance casts them and forwards the call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitReference extends CallableRef implements ContentFunction {
    public static final EmitReference EMIT = new EmitReference(3, EmitTarget.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((EmitTarget) obj).emit(obj2, (Continuation) obj3);
    }

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
