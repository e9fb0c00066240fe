package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.InternalCompletionHandler;

/**
 * A bound Kotlin function reference under the R8 name c0 (arity, receiver, owner, name, signature,
 * flags, then R8's kind index). The one kind built here (2) is `handler::invoke` on a completion
 * handler: invoking it hands the job's cause to the handler.
 */
public final class c0 extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public c0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        ((InternalCompletionHandler) getBoundReceiver()).invoke((Throwable) cause);
        return kotlin.Unit.INSTANCE;
    }
}
