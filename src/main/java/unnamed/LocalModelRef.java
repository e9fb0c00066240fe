package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference with one argument (Kotlin's `viewModel::setLanguage`), built like
 * AppTaskLambda: arity, receiver, owner, method name, JVM signature, flags and the shrinker's index.
 * Invoking it calls the named method on the receiver with the argument.
 */
public final class LocalModelRef extends FunctionReferenceImpl implements tq0 {
    /** The shrinker's number for the referenced method; the name and signature say the same. */
    public final int index;

    public LocalModelRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object l(Object p1) {
        return AppTaskLambda.callBound(this, p1);
    }
}
