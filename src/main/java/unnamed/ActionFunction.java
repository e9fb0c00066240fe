/*
 * Implements a two-argument function whose behaviour is set by a byte selector fixed at
 * construction, and g switches on that selector. The shared instances OP_ZERO through OP_TEN cover
 * selectors 0 to 10. Selectors 0 to 7 read a composer and an int of change flags, and either emit
 * content or call U to skip. Selector 8 builds an ip1 inside a keyed group, selector 9 maps a
 * wrapped long to a Boolean or an Integer, and the default branch merges two m1 values field by
 * field.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;
import kotlin.Unit;

public final class ActionFunction implements zy0 {
    public static final ActionFunction OP_EIGHT;
    public static final ActionFunction OP_FIVE;
    public static final ActionFunction OP_FOUR;
    public static final ActionFunction OP_NINE;
    public static final ActionFunction OP_ONE;
    public static final ActionFunction OP_SEVEN;
    public static final ActionFunction OP_SIX;
    public static final ActionFunction OP_TEN;
    public static final ActionFunction OP_THREE;
    public static final ActionFunction OP_TWO;
    /**
     * OP_ZERO is initialised at its declaration, which comes before the static block in the text,
     * so it exists first; the static block then creates the other ten in selector order.
     */
    public static final ActionFunction OP_ZERO = new ActionFunction((byte) 0);
    /**
     * Read by g on every call; any byte without its own case, including 10 and every negative
     * value, falls into the default branch.
     */
    public final byte selector;

    static {
        OP_ONE = new ActionFunction((byte) 1);
        OP_TWO = new ActionFunction((byte) 2);
        OP_THREE = new ActionFunction((byte) 3);
        OP_FOUR = new ActionFunction((byte) 4);
        OP_FIVE = new ActionFunction((byte) 5);
        OP_SIX = new ActionFunction((byte) 6);
        OP_SEVEN = new ActionFunction((byte) 7);
        OP_EIGHT = new ActionFunction((byte) 8);
        OP_NINE = new ActionFunction((byte) 9);
        OP_TEN = new ActionFunction((byte) 10);
    }

    public ActionFunction(byte type) {
        this.selector = type;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        // z is never set to true, so each ternary below yields true exactly when the low two flag
        // bits are not 2.
        boolean z = false;
        switch (this.selector) {
            case 0:
                d01 composer = (d01) arg0;
                int intValue = ((Number) arg1).intValue();
                // R receives bit 0 of the flags and whether (flags & 3) != 2. For flags 2 that is
                // (0, false), and for flags 3 it is (1, true). When R returns false, U is called
                // and nothing is emitted.
                if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    am.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                d01 composer2 = (d01) arg0;
                int intValue2 = ((Number) arg1).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    am.a.a(null, 0.0f, 0.0f, null, 0L, composer2, 196608);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                d01 composer3 = (d01) arg0;
                int intValue3 = ((Number) arg1).intValue();
                // Selectors 2 to 6 emit nothing even when R returns true; they only call U when R
                // returns false.
                if (!composer3.R(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                d01 composer4 = (d01) arg0;
                int intValue4 = ((Number) arg1).intValue();
                if (!composer4.R(intValue4 & 1, (intValue4 & 3) != 2 ? true : z)) {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 4:
                d01 composer5 = (d01) arg0;
                int intValue5 = ((Number) arg1).intValue();
                if (!composer5.R(intValue5 & 1, (intValue5 & 3) != 2 ? true : z)) {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 5:
                d01 composer6 = (d01) arg0;
                int intValue6 = ((Number) arg1).intValue();
                if (!composer6.R(intValue6 & 1, (intValue6 & 3) != 2 ? true : z)) {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                d01 composer7 = (d01) arg0;
                int intValue7 = ((Number) arg1).intValue();
                if (!composer7.R(intValue7 & 1, (intValue7 & 3) != 2 ? true : z)) {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 7:
                d01 composer8 = (d01) arg0;
                int intValue8 = ((Number) arg1).intValue();
                if (composer8.R(intValue8 & 1, (intValue8 & 3) != 2 ? true : z)) {
                    // Selector 7 follows the same R check but emits through ux2.a with 6 as its
                    // first argument.
                    ux2.a.a(6, composer8);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 8:
                d01 composer9 = (d01) arg0;
                ((Number) arg1).intValue();
                // The flags are only cast and not used. a0 with this key opens a group that
                // p(false) closes before the return, so the two calls must stay paired.
                composer9.a0(-511854661);
                am defaults = am.a;
                WeakHashMap views = o54.w;
                // The result carries the l field of k22.p(composer) and the fixed value 48 in its
                // field b.
                gu3 insets = k22.p(composer9).l;
                ip1 result = new ip1();
                result.a = insets;
                result.b = 48;
                // The fence keeps the stores to a and b from being reordered after later stores,
                // such as the one that hands the result to its reader.
                VarHandle.storeStoreFence();
                composer9.p(false);
                return result;
            case 9:
                wt2 asText = (wt2) arg0;
                long inner = ((Constants) arg1).a;
                // A wrapped value of 16 yields Boolean.FALSE, so this branch returns either a
                // Boolean or an Integer; every other value is passed through ColorUtils.b0.
                if (inner == 16) {
                    return Boolean.FALSE;
                }
                return Integer.valueOf(ColorUtils.b0(inner));
            default:
                // Each field of the result comes from anchor when anchor and that field are both
                // non-null, and otherwise from metadata. metadata must be non-null whenever a
                // fallback is taken. For anchor (null, h1) and metadata (s2, h2), the result is
                // (s2, h1).
                m1 anchor = (m1) arg0;
                m1 metadata = (m1) arg1;
                String str = anchor != null ? anchor.a : null;
                if (str == null) {
                    str = metadata.a;
                }
                vy0 handler = anchor != null ? anchor.b : null;
                if (handler == null) {
                    handler = metadata.b;
                }
                return new m1(str, handler);
        }
    }
}
