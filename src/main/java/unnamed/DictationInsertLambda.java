/*
 * Composes a text field body from its captured fields. It builds a Modifier chain for size,
 * optional line limits, scrolling and the four given modifiers, then passes that chain with a p50
 * content holder to e32.b. A DictationBinding kept in a composer slot is rebuilt only when state
 * changes. scrollState.e is overwritten on each run so the next run can tell which half of
 * textValue.b moved. When composer.R returns false the whole body is skipped and composer.U() runs
 * instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * All fields are public and are read at the start of g, so a caller sets them before g is invoked.
 */
public final class DictationInsertLambda implements zy0 {
    public ko3 style;
    public ao1 state;
    public byte minLines;
    public int maxLines;
    public boolean limitLines;
    public mm3 scrollState;
    public dn3 textValue;
    public qy3 transformation;
    public Modifier firstModifier;
    public Modifier secondModifier;
    public Modifier thirdModifier;
    public Modifier fourthModifier;
    public wm requester;
    public vm3 controller;
    public boolean enabled;
    public o44 manager;
    public CoroutineScope scope;
    public ly0 callback;
    public a82 mapping;
    public cd0 config;

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        ko3 style = this.style;
        ao1 state = this.state;
        byte minLines = this.minLines;
        int maxLines = this.maxLines;
        boolean limitLines = this.limitLines;
        mm3 scrollState = this.scrollState;
        dn3 textValue = this.textValue;
        qy3 transformation = this.transformation;
        Modifier firstModifier = this.firstModifier;
        Modifier secondModifier = this.secondModifier;
        Modifier thirdModifier = this.thirdModifier;
        Modifier fourthModifier = this.fourthModifier;
        wm requester = this.requester;
        vm3 controller = this.controller;
        boolean enabled = this.enabled;
        o44 manager = this.manager;
        CoroutineScope scope = this.scope;
        ly0 callback = this.callback;
        a82 mapping = this.mapping;
        cd0 config = this.config;
        d01 composer = (d01) composerObject;
        int changed = (Integer) changedObject;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            float size = ((kj0) state.g.getValue()).Q;
            // When kj0.c judges the size equal to 0, the second w73.i argument becomes NaN while
            // the first keeps the raw size. A size of 24 passes 24 for both.
            float sizeOrNaN = kj0.c(size, 0.0F) ? Float.NaN : size;
            Modifier sized = w73.i(h12.a, size, sizeOrNaN);
            bb4.k0(minLines, maxLines);
            // The q41 modifier is added only when limitLines is set and the range differs from the
            // default 1 to Integer.MAX_VALUE. So minLines 2 with maxLines 5 adds it, and 1 with
            // MAX_VALUE does not.
            if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && limitLines) {
                q41 lineLimits = new q41();
                lineLimits.a = style;
                lineLimits.b = minLines;
                lineLimits.c = maxLines;
                // storeStoreFence keeps the field stores above from being reordered after the
                // stores that follow, so the object is filled before it is handed on.
                VarHandle.storeStoreFence();
                sized = sized.d(lineLimits);
            }
            boolean stateChanged = composer.h(state);
            Object remembered = composer.O();
            // d20.a in the slot means nothing is stored yet. In that case, or when
            // composer.h(state) reports a change, a new DictationBinding is stored with k0.
            if (stateChanged || remembered == d20.a) {
                DictationBinding dictationBinding = new DictationBinding((byte) 9);
                remembered = dictationBinding;
                dictationBinding.state = state;
                VarHandle.storeStoreFence();
                composer.k0(remembered);
            }
            jy0 action = (jy0) remembered;
            ib2 orientation = (ib2) scrollState.f.getValue();
            long range = textValue.b;
            int emptyRange = co3.c;
            // textValue.b packs two ints, a high and a low 32-bit half. The high half is used
            // unless it equals the previous high half; then the low half is used, and if that also
            // matches, co3.g decides. With previous (3, 5) and new (3, 7), position is 7.
            int position = (int) (range >> 32);
            long previous = scrollState.e;
            if (position == (int) (previous >> 32)) {
                position = (int) (range & 0xffffffffL);
                if (position == (int) (previous & 0xffffffffL)) {
                    position = co3.g(range);
                }
            }
            // Saved only after the comparison above, so the next run compares against this value.
            scrollState.e = textValue.b;
            mr3 transformed = bw3.a(transformation, textValue.a);
            int ordinal = orientation.ordinal();
            Modifier scrollLayout;
            // Ordinal 0 gets a kx3 and ordinal 1 an h61, both filled with the same four values.
            // Any other ordinal calls ErrorLog.unreachable and g returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorLog.unreachable();
                    return null;
                }
                h61 layout = new h61();
                scrollLayout = layout;
                layout.a = scrollState;
                layout.b = position;
                layout.c = transformed;
                layout.d = action;
                VarHandle.storeStoreFence();
            } else {
                kx3 layout = new kx3();
                scrollLayout = layout;
                layout.a = scrollState;
                layout.b = position;
                layout.c = transformed;
                layout.d = action;
                VarHandle.storeStoreFence();
            }
            // The chain order is fixed: fc2.a on the sized modifier, the scroll layout, the first
            // and second modifiers, the an3 holding style, then the third and fourth modifiers,
            // with the requester added by Recompose.combine.
            Modifier chained = cu.q(fc2.a(sized)).d(scrollLayout).d(firstModifier).d(secondModifier);
            an3 minSize = new an3();
            minSize.a = style;
            VarHandle.storeStoreFence();
            Modifier combined = Recompose.combine(chained.d(minSize).d(thirdModifier).d(fourthModifier), requester);
            p50 content = new p50();
            content.Q = controller;
            content.R = state;
            content.S = enabled;
            content.T = manager;
            content.U = scope;
            content.V = callback;
            content.W = textValue;
            content.X = mapping;
            content.Y = config;
            content.Z = requester;
            content.a0 = maxLines;
            VarHandle.storeStoreFence();
            e32.b(combined, cu.N(1412697320, content, composer), composer, 48);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
