/*
 * A shared step whose a reads argument 0 of args as an Object array and hands each element to
 * target.b in order; an empty array does nothing.
 */
package unnamed;

public final class ForEachArrayStep extends jx1 {
    public static final ForEachArrayStep INSTANCE = new ForEachArrayStep(0, 1, 1);

    @Override // unnamed.jx1
    public final void a(vu args, wd target, gp2 writer, va2 observer, kx1 context) {
        for (Object obj : (Object[]) args.f(0)) {
            target.b(obj);
        }
    }
    
    public ForEachArrayStep(int first, int second, int third) {
        super(first, second, third);
    }
}
