/*
 * Wraps a bound Kotlin function reference whose invoke calls current() on the receiver; the
 * constructor hands all other arguments but kind to FunctionReferenceImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound references to no-argument methods, chosen by kind. 4: TelemetryProvider.current(). */
public final class SupplierRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public SupplierRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any other receiver type throws ClassCastException here.
        return ((TelemetryProvider) this.receiver).current();
    }
}
