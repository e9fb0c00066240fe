package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound function reference `viewModel::saveGateway` (three arguments), built as arity, flags,
 * owner, receiver, method name and JVM signature. Invoking it calls that method on the receiver.
 */
public final class SaveGatewayReference extends FunctionReferenceImpl implements ir0 {
    public SaveGatewayReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        return AppTaskLambda.callBound(this, p1, p2, p3);
    }
}
