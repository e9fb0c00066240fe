/*
 * Operation singleton built with 0, 0 and 3. Its a() passes registers' current t value to
 * registers.m, together with a ReplacementFilter capturing manager and registers.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class y92 extends bb2 {
    public static final y92 c = new y92(0, 0, 3);

    @Override
    public final void a(vx args, mf applier, f83 registers, up2 manager, cb2 scopeMarker) {
        int last = registers.t;
        ReplacementFilter action = new ReplacementFilter((byte) 11);
        action.R = manager;
        action.S = registers;
        VarHandle.storeStoreFence();
        registers.m(last, action);
    }

    public y92(int a, int b, int c) {
        super(a, b, c);
    }
}
