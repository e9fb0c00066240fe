/*
 * Output target for u70 whose single field p holds either a Surface (mode o = 0) or an ew2 (mode o
 * = 1). f() switches on the mode: for a Surface it builds an sf1 with w50.J, and for an ew2 it
 * returns that object's f. The ew2 constructor always passes 34 as the second argument to the
 * superclass.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class r01 extends u70 {
    public final int o;
    public final Object p;

    public r01(Surface surface) {
        super(u70.k, 0);
        this.o = 0;
        this.p = surface;
    }

    @Override
    public final sf1 f() {
        int i = this.o;
        Object target = this.p;
        switch (i) {
            case 0:
                return w50.J((Surface) target);
            default:
                return ((ew2) target).f;
        }
    }

    public r01(Surface surface, Size size, int i) {
        super(size, i);
        this.o = 0;
        this.p = surface;
    }

    public r01(ew2 ew, Size size) {
        super(size, 34);
        this.o = 1;
        this.p = ew;
    }
}
