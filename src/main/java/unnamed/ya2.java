/*
 * Operation singleton built with 0, 2 and 1. Its a() reads a value at index 0 and a zy0 block at
 * index 1 from args, and hands them to applier.m as block, then value.
 */
package unnamed;

public final class ya2 extends bb2 {
    public static final ya2 c = new ya2(0, 2, 1);

    @Override
    public final void a(vx args, mf applier, f83 registers, up2 manager, cb2 scopeMarker) {
        Object value = args.h(0);
        zy0 block = (zy0) args.h(1);
        applier.m(block, value);
    }

    public ya2(int a, int b, int c) {
        super(a, b, c);
    }
}
