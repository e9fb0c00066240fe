package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * kind picks the body; data must match that body's expected type or the cast throws
 * ClassCastException.
 */
public final class ContentLambda5 implements zy0 {
    public final byte kind;
    public Object data;
    public int index;

    public ContentLambda5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object o, Object o2) {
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
        IconEntry entry = (IconEntry) data;
        // The body runs only when composer.R accepts bit 0 of num and whether its low two bits
        // differ from 2; otherwise composer.U() runs instead.
        if (composer.R(num & 1, (num & 3) != 2)) {
            f81.b(k22.y(index, 0, composer), entry.description, Sizes.m(h12.a, 26.0f), ((ny) composer.j(py.a)).a, composer, 392, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke2(d01 composer, Integer num) {
        rk1 provider = (rk1) data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            // index counts across all entries; b(index) returns the entry holding it, and
            // subtracting its start a gives the local position, e.g. index 7 in an entry starting
            // at 5 becomes 2.
            ee1 destinationView = provider.b.q.b(index);

            ((CacheEntry) destinationView.c).pool.p(tk1.a,
                    Integer.valueOf(index - destinationView.a),
                    composer,
                    6);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke3(d01 composer, Integer num) {
        bn1 bn1Var = (bn1) data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            ee1 destinationView = bn1Var.b.p.b(index);

            ((KeyValuePair) destinationView.c).owner.p(
                    bn1Var.c,
                    Integer.valueOf(index - destinationView.a),
                    composer,
                    0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke4(d01 composer, Integer num) {
        ContentItem item = (ContentItem) data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            ee1 destinationView = item.key.p.b(index);

            ((zc2) destinationView.c).b.transform(
                    id2.a,
                    Integer.valueOf(index - destinationView.a),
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
        // Here index carries change flags, not a position; its lowest bit is forced on.
        ProgressionUtils.SetupStatusContent(status, composer, ChangeFlags.H(index | 1));
        return Unit.INSTANCE;
    }

    private Unit invoke6(d01 composer, Integer num) {
        DictationComposablesKt.ViewsRow((List) data, composer, ChangeFlags.H(index | 1));
        return Unit.INSTANCE;
    }

    private Unit invoke7(d01 composer, Integer num) {
        RuleCategory category = (RuleCategory) data;
        if (composer.R(num & 1, (num & 3) != 2)) {
            String label;

           // Labels follow the enum ordinal, so reordering RuleCategory relabels entries; ordinals
           // above 3 return null.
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
                   GlRenderOps.unreachable();
                   return null;
           }

            // E.g. ordinal 1 with index 3 shows "Clarity 3".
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
