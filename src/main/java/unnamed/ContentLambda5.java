/*
 * Holds one of seven composable bodies behind the two-argument g entry point, picked by the kind
 * byte given at construction. Callers fill data and index before g runs, and what those two fields
 * mean depends on kind. Five bodies first call R on the composer with bits of the second argument
 * and call U instead of composing when R returns false; the kind 4 and kind 5 bodies skip that
 * test. Several bodies reach fields and methods by name through reflective helpers rather than
 * through typed calls.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ContentLambda5 implements zy0 {
    public final byte kind;
    /**
     * The expected type depends on kind: an object with a description field for kind 0, a
     * SetupStatus for kind 4, a List for kind 5 and a RuleCategory for any other kind above 5;
     * kinds 1 to 3 read nested fields from it by name.
     */
    public Object data;
    /**
     * For kinds 0 to 3 and 6 upward this is a position, but kinds 4 and 5 pass it on as a flag
     * word with its low bit set.
     */
    public int index;

    public ContentLambda5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object o, Object o2) {
        // Any kind above 5, or a negative byte, falls to invoke7, so data must then be a
        // RuleCategory or the cast throws.
        switch (kind) {
            case 0:
                return invoke((d01) o, (Integer) o2);
            case 1:
                return invoke2((d01) o, (Integer) o2);
            case 2:
                return invoke3((d01) o, (Integer) o2);
            case 3:
                return invoke4((d01) o, (Integer) o2);
            case 4:
                return invoke5((d01) o, (Integer) o2);
            case 5:
                return invoke6((d01) o, (Integer) o2);
            default:
                return invoke7((d01) o, (Integer) o2);
        }
    }

    private Unit invoke(d01 composer, Integer num) {
        Object entry = data;
        // R gets the low bit of num and whether its two low bits differ from 2: num 2 gives R(0,
        // false), and num 3 gives R(1, true).
        if (composer.R(num & 1, (num & 3) != 2)) {
            // The description field must hold a String or the cast throws; the 26.0f goes with
            // h12.a into Sizes.m, which is also found by name.
            f81.b(k22.y(index, 0, composer), (String) OtherVersion.field(entry, "description"), (androidx.compose.ui.Modifier) OtherVersion.callStatic("unnamed.Sizes", "m", h12.a, 26.0f), ((ny) composer.j(py.a)).a, composer, 392, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke2(d01 composer, Integer num) {
        Object provider = data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            // The entry for the absolute index comes from provider.b.q; destinationView.a is then
            // subtracted, so with index 7 and an a of 5 the call below gets 2.
            Object destinationView = OtherVersion.call(OtherVersion.field(OtherVersion.field(provider, "b"), "q"), "b", index);

            OtherVersion.call(OtherVersion.field(OtherVersion.field(destinationView, "c"), "pool"), "p", OtherVersion.staticField("unnamed.tk1", "a"),
                    Integer.valueOf(index - (Integer) OtherVersion.field(destinationView, "a")),
                    composer,
                    6);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke3(d01 composer, Integer num) {
        Object bn1Var = data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            // Same lookup and subtraction as kind 1, but through the p field, and bn1Var.c is
            // passed where kind 1 passes a static value.
            Object destinationView = OtherVersion.call(OtherVersion.field(OtherVersion.field(bn1Var, "b"), "p"), "b", index);

            OtherVersion.call(OtherVersion.field(OtherVersion.field(destinationView, "c"), "owner"), "p",
                    OtherVersion.field(bn1Var, "c"),
                    Integer.valueOf(index - (Integer) OtherVersion.field(destinationView, "a")),
                    composer,
                    0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke4(d01 composer, Integer num) {
        Object item = data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            // Uses item.key.p for the lookup and calls transform on destinationView.c.b, again
            // with index made relative to the found entry's a.
            Object destinationView = OtherVersion.call(OtherVersion.field(OtherVersion.field(item, "key"), "p"), "b", index);

            OtherVersion.call(OtherVersion.field(OtherVersion.field(destinationView, "c"), "b"), "transform",
                    OtherVersion.staticField("unnamed.id2", "a"),
                    Integer.valueOf(index - (Integer) OtherVersion.field(destinationView, "a")),
                    composer,
                    0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke5(d01 composer, Integer num) {
        SetupStatus status = (SetupStatus) data;
        ((Number) num).intValue();
        // index | 1 forces the low bit on, so an index of 4 is passed as 5, while 5 stays 5.
        OtherVersion.callStatic("unnamed.ProgressionUtils", "SetupStatusContent", status, composer, ChangeFlags.H(index | 1));
        return Unit.INSTANCE;
    }

    private Unit invoke6(d01 composer, Integer num) {
        // data must be a List; as in kind 4, num is unused and index goes out with its low bit
        // set.
        OtherVersion.callStatic("unnamed.DictationComposablesKt", "ViewsRow", (List) data, composer, ChangeFlags.H(index | 1));
        return Unit.INSTANCE;
    }

    private Unit invoke7(d01 composer, Integer num) {
        RuleCategory category = (RuleCategory) data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            String label;

           // Only ordinals 0 to 3 have a label; any other ordinal calls Preconditions.unreachable,
           // and the body then returns null instead of Unit.
           switch (category.ordinal()) {
               case 0:
                   label = "Correctness";
                   break;
               case 1:
                   label = "Clarity";
                   break;
               case 2:
                   label = "Engagement";
                   break;
               case 3:
                   label = "Delivery";
                   break;
               default:
                   Preconditions.unreachable();
                   return null;
           }

            // The text joins label and index with one space, so Clarity at index 3 shows "Clarity
            // 3"; only the text and the composer vary between calls.
            qn3.b(label + " " + index,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
