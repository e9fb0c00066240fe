/*
 * Passes the spell checker's isEnglish test on as a plain one-argument function; invoke casts the
 * stored receiver and the argument, and never reads kind.
 */
package unnamed;

import com.cytavex.vocaphone.spell.VocaSpellCheckerService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a one-argument method, by kind. 12: VocaSpellCheckerService.isEnglish. */
public final class BoundReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        // The superclass keeps the receiver that invoke casts.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((VocaSpellCheckerService) this.receiver).isEnglish((String) value);
    }
}
