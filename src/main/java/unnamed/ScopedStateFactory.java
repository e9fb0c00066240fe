/*
 * Builds an object from the g00 in state, chosen by kind. Kind 0 creates a ph0, passes it to g on
 * state.a() and returns it; any other kind returns a t82 wrapping a g0 of byte 17 that holds
 * state. Kind 0 dereferences state, so state must be set first.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScopedStateFactory implements jy0 {
    public g00 state;

    public final byte kind;

    public ScopedStateFactory(byte value) {
        this.kind = value;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        g00 state = this.state;
        switch (kind) {
            case 0 -> {
                ph0 observer = new ph0();
                state.a().g(observer);
                return observer;
            }
            default -> {
                g0 initializer = new g0((byte) 17);
                initializer.R = state;
                VarHandle.storeStoreFence();
                return new t82(initializer);
            }
        }
    }
}
