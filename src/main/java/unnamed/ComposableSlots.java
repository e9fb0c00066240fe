package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * One composable slot lambda per switchIndex; cases 0 to 8 draw buttons bound to callback, and any
 * other index is a width-capping layout.
 */
public final class ComposableSlots implements TripleFunction {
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
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                fillBox.getClass();
                // When the caller left the modifier's two change bits as zero, ask the composer: 4
                // marks it changed and 2 marks it unchanged.
                if ((i & 6) == 0) {
                    i |= composer.changed(fillBox) ? 4 : 2;
                }

                // 18 is the pattern where the modifier is unchanged and no force bit is set, so
                // any other pattern means the body must run.
                boolean skipPossible = (i & 19) != 18;
                if (composer.shouldExecute(i & 1, skipPossible)) {
                    // Shifting left by 6 moves the modifier's change bits into the callee's third
                    // parameter slot; the mask 896 keeps only those three bits.
                    int K = i << 6;
                    int i2 = K & 896;
                    DictionaryComponentsKt.actionButton(i2 | 6, callback, composer, fillBox, false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                ContinuationCallback callback = this.callback;
                Object obj1 = p1;

                Modifier modifier = (Modifier) obj1;
                SlotComposer composer = (SlotComposer) p2;

                ((Integer) p3).getClass();

                // This group wraps the whole modifier build, and the endReplaceGroup before the
                // return closes it, so the two calls must stay paired.
                composer.startReplaceGroup(-756081143);

                OwnerRef ownerRef = (OwnerRef) composer.consume(LocalDefaults.owner);
                Object holder;

                // With an owner present no local holder is needed; the empty group keeps the group
                // structure the same on both branches.
                if (ownerRef != null) {
                    composer.startReplaceGroup(-1604682242);
                    composer.endReplaceGroup(false);
                    holder = null;
                } else {
                    composer.startReplaceGroup(-1604549624);

                    Object remembered = composer.rememberedValue();

                    // Create the holder once and store it, so later recompositions reuse the same
                    // holder state.
                    if (remembered == ComposeDefaults.EMPTY) {
                        remembered = ObjectUtils.newHolderState();
                        composer.updateRememberedValue(remembered);
                    }

                    holder = remembered;
                    composer.endReplaceGroup(false);
                }

                HolderState holderState = (HolderState) holder;
                Modifier u = NumberUtils.clickable(ModifierRoot.INSTANCE, holderState, ownerRef, true, null, callback);

                composer.endReplaceGroup(false);

                return u;
            }

            case 2: {
                ContinuationCallback callback = this.callback;
                Object obj = p1;

                Modifier labels = (Modifier) obj;
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                labels.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(labels) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    int K = i << 6;
                    // Same parameter wiring as case 0; the trailing 24 is passed unchanged as the
                    // defaults mask.
                    DictionaryComponentsKt.textButton("Cancel", callback, labels, false, false, composer, 6 | (K & 896), 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    DictionaryComponentsKt.filledButton("Finish", callback, modifier, false, composer, 6 | (i << 6 & 896), 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    int K = i << 6;
                    int i2 = K & 896;
                    DictionaryComponentsKt.textButton("Dismiss", callback, modifier, false, false, composer, 6 | i2, 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 5: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    DictionaryComponentsKt.textButton("Browse", callback, modifier, false, false, composer, 6 | (i << 6 & 896), 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 6: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    // The icon button takes the modifier as its fifth parameter, so the change
                    // bits are shifted left 12 and masked with 0xe000; 0x30 marks the label as
                    // static.
                    IconButtons.labeled(com.cytavex.vocaphone.R.drawable.ic_clipboard, "Copy", ((ColorPalette) composer.consume(LocalColors.palette)).primary, callback, modifier, composer,
                            i << 12 & 0xe000 | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 7: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    IconButtons.labeled(com.cytavex.vocaphone.R.drawable.ic_social_x, "X", ((ColorPalette) composer.consume(LocalColors.palette)).secondary, callback, modifier, composer,
                            i << 12 & 0xe000 | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 8: {
                ContinuationCallback callback = this.callback;
                Modifier modifier = (Modifier) p1;
                SlotComposer composer = (SlotComposer) p2;

                int i = ((Integer) p3).intValue();

                modifier.getClass();
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    IconButtons.labeled(com.cytavex.vocaphone.R.drawable.ic_share, "Share", ((ColorPalette) composer.consume(LocalColors.palette)).secondary, callback, modifier, composer,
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

                MeasureContext layout = (MeasureContext) obj;
                MeasureTarget measurable = (MeasureTarget) obj2;

                SizeConstraints constraints = (SizeConstraints) p3;

                // The callback supplies the maximum width in dp; NaN means unset and becomes 0 px.
                float f = ((DpValue) callback.invoke()).value;

                int i;
                if (DpValue.same(f, Float.NaN)) {
                    i = 0;
                } else {
                    i = layout.roundToPx(f);
                }

                int maxWidthPx = i;

                // The maximum width is clamped against the incoming constraints, and the child is
                // measured with only that width bound changed.
                int constrainWidth = ConstraintMath.clampWidth(constraints.value, maxWidthPx);
                PlacedResult e = measurable.measure(SizeConstraints.copyWith(constraints.value, 0, 0, constrainWidth, 0, 11));

                int originalWidth = e.width;
                int originalHeight = e.height;

                PlaceAction placeAction = new PlaceAction(7);
                placeAction.target = e;
                // The fence publishes the target field before placeAction reaches the layout pass.
                VarHandle.storeStoreFence();

                EmptyMapValue alignmentLines = EmptyMapValue.INSTANCE;

                return layout.layout(originalWidth, originalHeight, alignmentLines, placeAction);
            }
        }
    }
}
