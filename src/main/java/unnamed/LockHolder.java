package unnamed;

import kotlin.jvm.functions.Function0;

/** The initializer of a lazily made lock, by kind: 0 the model manager's (value is the manager). */
public final class LockHolder implements Function0 {
    public final byte kind;
    public Object value;

    public LockHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Object();
    }
}
