/*
 * Two-argument callback g that passes to ActionHelper.apply three values: enabled, flag as 0 or 1,
 * and changed with bit 0 set, passed through l52.H. A negative changed byte sign-extends, so -128
 * becomes -127.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleLambda implements zy0 {
    public boolean enabled;
    public byte changed;
    public boolean flag;

    @Override
    public final Object g(Object a1, Object a2) {
        boolean z = this.enabled;
        byte changed = this.changed;
        int i = this.flag ? 1 : 0;
        d01 composer = (d01) a1;
        ((Integer) a2).getClass();
        ActionHelper.apply(l52.H(changed | 1), i, composer, z);
        return Unit.INSTANCE;
    }
}
