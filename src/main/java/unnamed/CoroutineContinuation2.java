package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine that hands its result on to the wrapped continuation.
 */
public class CoroutineContinuation2 extends p0 implements o30 {

    public final Continuation completion;

    public CoroutineContinuation2(Continuation continuation, b30 context) {
        // The true flag is passed to the base constructor with the context.
        super(context, true);
        this.completion = continuation;
    }

    @Override
    public final o30 d() {
        final Continuation completion = this.completion;
        Object o = null;
        if (completion instanceof o30) {
            o = completion;
        }
        return (o30) o;
    }

    @Override
    public final boolean Y() {
        // Always reports true to the base class.
        return true;
    }

    public void onCancellation() {
    }

    // resumes the intercepted continuation with the recovered result
    @Override
    public void B(final Object obj) {
        jb0.a(
                DictionaryComponentsKt.u0(this.completion),
                ak1.O(obj));
    }

    // resumes the continuation directly with the recovered result
    @Override
    public void C(final Object obj) {
        this.completion.g(ak1.O(obj));
    }
}
