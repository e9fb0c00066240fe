/*
 * A shared step, built once as INSTANCE, whose a ignores every argument except target and calls
 * target.c.
 */
package unnamed;

public final class CloseStep extends jx1 {
    public static final CloseStep INSTANCE = new CloseStep(0, 0, 3);

    @Override // unnamed.jx1
    public final void a(vu args, wd target, gp2 writer, va2 observer, kx1 context) {
        target.c();
    }
    
    public CloseStep(int first, int second, int third) {
        super(first, second, third);
    }
}
