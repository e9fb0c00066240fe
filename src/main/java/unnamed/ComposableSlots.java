/*
 * Dispatches on switchIndex so one class can serve as several three-argument slot lambdas, all
 * reading the same callback field. In the composable cases p1 is a Modifier, p2 the Composer and
 * p3 the changed-bits Integer. Each of these cases records whether the modifier changed, lets the
 * composer skip when nothing changed, and otherwise emits its control with callback as the action.
 * Case 1 instead returns a clickable Modifier. The default case is a measure function that reads a
 * Dp limit from callback and measures the child with its max width narrowed to that limit.
 * callback must be set before invoke is called.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * One composable slot lambda per switchIndex; cases 0 to 8 draw buttons bound to callback, and any
 * other index is a width-capping layout. Cases 6 to 8 are the stats share card's Copy, X and Share
 * (ComposableContent kind 1 builds them): UiHelpers.highlightedLabel in the theme's primary or
 * secondary colour. The other buttons (DictionaryComponentsKt), the palette (LocalColors.palette,
 * ColorPalette) and the layout's PlaceAction are another version's, which nothing here builds:
 * reached by name (OtherVersion).
 */
public final class ComposableSlots implements TripleFunction {
    /**
     * In cases 0 to 8 this is the click action (passed as a method reference in cases 6 to 8). In
     * the default case it supplies the Dp width limit instead.
     */
    public ContinuationCallback callback;
    public final int switchIndex;

    public ComposableSlots(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.switchIndex) {
            case 0: {
                ContinuationCallback callback = this.callback;
                Object obj1 = p1;

                Modifier fillBox = (Modifier) obj1;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                fillBox.getClass();
                // The low bits under mask 6 describe p1. When they are 0 (unknown), 4 is set if
                // the composer reports the modifier changed, otherwise 2.
                if ((i & 6) == 0) {
                    i |= composer.changed(fillBox) ? 4 : 2;
                }

                // Skipping is possible only when (i & 19) equals 18. For example, i = 18 (modifier
                // unchanged, bit 16 set, bit 0 clear) may skip, while i = 20 (modifier changed)
                // gives 16 and must run.
                boolean skipPossible = (i & 19) != 18;
                if (composer.shouldExecute(i & 1, skipPossible)) {
                    // Moves the modifier's change bits into bits 7 to 9 for the callee. For
                    // example, i = 4 gives 256, and ORing 6 gives 262.
                    int K = i << 6;
                    int i2 = K & 896;
                    OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "actionButton", i2 | 6, callback, composer, fillBox, false);
                } else {
                    // A skipped group must still call skipToGroupEnd so the composer stays aligned
                    // with its recorded groups.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                ContinuationCallback callback = this.callback;
                Object obj1 = p1;

                Modifier modifier = (Modifier) obj1;
                Composer composer = (Composer) p2;

                ((Integer) p3).getClass();

                // Case 1 ignores the changed mask and returns a Modifier rather than Unit. The
                // replace group opened here stays open until the clickable modifier is built.
                composer.startReplaceGroup(-756081143);

                // If a LocalIndication value is present, no interaction source is remembered and
                // null is passed. Otherwise a MutableInteractionSource is created and kept in the
                // composer's remembered slot.
                Object ownerRef = composer.consume(IndicationKt.getLocalIndication());
                Object holder;

                if (ownerRef != null) {
                    composer.startReplaceGroup(-1604682242);
                    composer.endReplaceGroup();
                    holder = null;
                } else {
                    composer.startReplaceGroup(-1604549624);

                    Object remembered = composer.rememberedValue();

                    // EMPTY marks an unset remembered slot, so the source is created only on the
                    // first composition and reused after that.
                    if (remembered == ComposeDefaults.EMPTY) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(remembered);
                    }

                    holder = remembered;
                    composer.endReplaceGroup();
                }

                Object holderState = holder;
                // Calls Compose clickable on Modifier.Companion with the interaction source or
                // null, the indication, enabled true, no label, no role, and callback as onClick.
                Modifier u = (Modifier) Composer.callStatic(ClickableKt.class, "clickable-O2vRcR0", Modifier.Companion, holderState, ownerRef, true, null, null, callback);

                composer.endReplaceGroup();

                return u;
            }

            case 2: {
                ContinuationCallback callback = this.callback;
                Object obj = p1;

                Modifier labels = (Modifier) obj;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                labels.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(labels) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    int K = i << 6;
                    // Cases 2, 4 and 5 share this shape and differ only in the button text:
                    // Cancel, Dismiss or Browse. Their mask is built as in case 0, and 24 is
                    // passed as the last argument.
                    OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "textButton", "Cancel", callback, labels, false, false, composer, 6 | (K & 896), 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    // Finish uses filledButton, which takes one boolean argument fewer than the
                    // text-button cases.
                    OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "filledButton", "Finish", callback, modifier, false, composer, 6 | (i << 6 & 896), 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    int K = i << 6;
                    int i2 = K & 896;
                    OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "textButton", "Dismiss", callback, modifier, false, false, composer, 6 | i2, 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 5: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "textButton", "Browse", callback, modifier, false, false, composer, 6 | (i << 6 & 896), 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 6: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    // The mask moves the modifier's change bits into bits 13 to 15 and ORs in
                    // 0x30. For example, i = 4 gives 0x4000 | 0x30 = 0x4030.
                    UiHelpersKt.highlightedLabel(com.cytavex.vocaphone.R.drawable.ic_clipboard, "Copy", r82.i(composer).a, callback::invoke, modifier, composer,
                            i << 12 & 0xe000 | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 7: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    // The X and Share cases differ from Copy only in icon, label and the colour
                    // field read from the same source.
                    UiHelpersKt.highlightedLabel(com.cytavex.vocaphone.R.drawable.ic_social_x, "X", r82.i(composer).f, callback::invoke, modifier, composer,
                            i << 12 & 0xe000 | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 8: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    UiHelpersKt.highlightedLabel(com.cytavex.vocaphone.R.drawable.ic_share, "Share", r82.i(composer).f, callback::invoke, modifier, composer,
                            i << 12 & 0xe000 | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                ContinuationCallback callback = this.callback;
                Object obj = p1;
                Object obj2 = p2;

                MeasureScope layout = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;

                // Unboxes the Constraints value class back to its packed long.
                long constraints = (Long) Composer.callOn(Constraints.class, p3, "unbox-impl");

                // A NaN Dp, which is Compose's unspecified value, becomes 0 px. constrainWidth
                // then clamps that 0 up to the incoming minWidth.
                float f = ((Dp) callback.invoke()).getValue();

                int i;
                if (Float.compare(f, Float.NaN) == 0) {
                    i = 0;
                } else {
                    i = (Integer) Composer.callOn(MeasureScope.class, layout, "roundToPx-0680j_4", f);
                }

                int maxWidthPx = i;

                // Clamps the limit into the incoming width range. For example, with constraints 0
                // to 1080 px and a 200 dp limit at density 2.5, the result is 500 px.
                int constrainWidth = (Integer) Composer.callStatic(ConstraintsKt.class, "constrainWidth-K40F9xA", constraints, maxWidthPx);
                // Copy mask 13 (bits 0, 2 and 3) keeps minWidth, minHeight and maxHeight from the
                // incoming constraints and replaces only maxWidth.
                Placeable e = (Placeable) Composer.callOn(Measurable.class, measurable, "measure-BRTryo0", Composer.callStatic(Constraints.class, "copy-Zbe2FdA$default", constraints, 0, constrainWidth, 0, 0, 13, null));

                // The layout reports the child's own measured size and no alignment lines.
                int originalWidth = e.getWidth();
                int originalHeight = e.getHeight();

                // The placement block stores the placeable in its target field. The store-store
                // fence orders that write before the block is passed to layout.
                Object placeAction = OtherVersion.construct("unnamed.PlaceAction", 7);
                OtherVersion.set(placeAction, "target", e);
                VarHandle.storeStoreFence();

                java.util.Map alignmentLines = MapsKt.emptyMap();

                return layout.layout(originalWidth, originalHeight, alignmentLines, (Function1) placeAction);
            }
        }
    }
}
