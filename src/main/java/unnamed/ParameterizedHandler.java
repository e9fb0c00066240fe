/*
 * Both ids behave the same: they read the Bits argument's value and call `handler` with the stored
 * string `arg`, not with the incoming argument. Casting an argument that is not Bits throws
 * ClassCastException. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParameterizedHandler implements UnaryFunction {
    public UnaryFunction handler;
    public String arg;
    public final byte id;

    public ParameterizedHandler(byte id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                final long minWidth = ((Bits) arg).value;
                this.handler.apply(this.arg);
                return unit;
            default:
                final long minWidth2 = ((Bits) arg).value;
                this.handler.apply(this.arg);
                return unit;
        }
    }
}
