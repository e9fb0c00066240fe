/*
 * Builds one shared default ic1 when the class loads. getDefaults obtains an lc1 from n22.A with
 * saver lc1.x. The d3 factory passed to n22.A is remembered by the composer and recreated only
 * when the slot holds hz.a or the change checks report true.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModifierDefaults {
    public static final ic1 DEFAULT;

    static {
        sa1 callback = new sa1(1);
        // The fence orders the callback's construction before it is stored into DEFAULT.
        VarHandle.storeStoreFence();
        ux1 orientation = ux1.Vertical;
        b20 scope = ak1.d(ch0.Q);
        s80 scale = t41.f(1.0f, 1.0f);
        long constraints = c10.b(0, 0, 0, 0, 15);
        DEFAULT = new ic1(null, 0, false, 0.0f, callback, 0.0f, false, scope, scale, constraints, eh0.Q, 0, 0, 0, orientation, 0, 0);
    }

    public static final lc1 getDefaults(ls0 composer) {
        Object[] inputs = new Object[0];
        ry1 saver = lc1.x;
        boolean changed = composer.d(0) | composer.d(0);
        Object cached = composer.M();
        if(changed || cached == hz.a) {
            cached = new d3(22);
            VarHandle.storeStoreFence();
            composer.h0(cached);
        }
        return (lc1)n22.A(inputs, saver, ((rq0)cached), composer, 0);
    }
}
