/*
 * Two-argument callback that passes its four fields and the composer to ur1.n0.c, or calls S() on
 * the composer when P rejects the flag bits.
 */
package unnamed;

import kotlin.Unit;

public final class r03 implements hr0 {
    public boolean Q;
    public z31 R;
    public p03 S;
    public dn2 T;

    @Override
    public final Object h(Object obj, Object obj2) {
        ls0 composer = (ls0) obj;
        int intValue = ((Number) obj2).intValue();
        // P receives bit 0 of the flags and whether the low two bits differ from 2; the constant
        // is passed through unchanged.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            ur1.n0.c(this.Q, this.R, this.S, this.T, composer, 114822144);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
