/*
 * Dispatches h to one of three fixed calls chosen by kind, which is set at construction. Set
 * target, owner, flag and mode before h runs. Every branch passes composer through, sets the low
 * bit of mode, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class FunctionAdapter implements hr0 {
    public Object target;
    public Object owner;
    public boolean flag;
    public int mode;
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                s41.p(ly1.J(this.mode | 1), ((rq0) this.target), ((ls0) composer), ((Modifier) this.owner), this.flag);
                return unit;
            }
            case 1: {
                bk1.h(ly1.J(this.mode | 1), ((rq0) this.target), ((ls0) composer), ((Modifier) this.owner), this.flag);
                return unit;
            }
            // Any kind other than 0 or 1 lands here, so owner and target are cast to tb2 and y13
            // instead of Modifier and rq0.
            default: {
                by1.b(this.flag, ((tb2) this.owner), ((y13) this.target), ((ls0) composer), ly1.J(this.mode | 1));
                return unit;
            }
        }
    }
}
