package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class TidyPreviewContent implements SuspendFunction2 {
    public final int kind;
    public boolean enabled;
    public Object target;

    public TidyPreviewContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        boolean on = true;
        Unit result = Unit.INSTANCE;
        // One class serves four content blocks. The value of kind decides how target is cast, so
        // it must match the object stored in target.
        switch (kind) {
            case 0: {
                ContinuationCallback callback = (ContinuationCallback) this.target;
                boolean enabled = this.enabled;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                // The flags argument is only null-checked here. The fixed flag word passed on is
                // independent of the caller's flags.
                ActionRow.render(KeyFlags.update(3079), callback, composer, enabled);
                return result;
            }
            case 1: {
                boolean enabled = this.enabled;
                ObservedValue state = (StateHolder) this.target;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The indicator shows only when the state value is true and enabled is set.
                    // Either being false hides it.
                    ModelStorageKt.indicator.show(!((Boolean) state.getValue()).booleanValue() || !enabled ? false : on, null, composer, 0);
                } else {
                    composer.skipGroup();
                }

                return result;
            }
            case 2: {
                PreviewItem item = (PreviewItem) this.target;
                boolean enabled = this.enabled;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                NumberUtils.drawItem(item, enabled, composer, KeyFlags.update(1));
                return result;
            }
            default: {
                boolean enabled = this.enabled;
                DictationStyle style = (DictationStyle) this.target;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // Bit 0 of flags and whether the low two bits equal 2 decide if this pass must run
                // or may skip. When it skips, skipGroup keeps the slot table aligned with the last
                // pass.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Row node holding the style name and its example
                    Modifier rowModifier = ComposeUtils.pad(ModifierRoot.empty, 8.0F, 4.0F);
                    VerticalBias alignment = ModelStorageKt.centerVertical;
                    RowLayout rowLayout = ValuePairs.rememberPair(Arrangements.start, alignment, composer, 48);
                    // The hash is read before startNode, so it reflects the row's position and not
                    // the inner column's.
                    int rowHash = Long.hashCode(composer.keyHash);
                    LocalValueMap rowLocals = composer.currentLocals();
                    Modifier rowNodeModifier = NumberUtils.materialize(composer, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = sj1.I0;
                    composer.startNode();
                    // A node is created only on the first composition of this position. Later
                    // passes reuse it and only reapply the setters below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }

                    Function2 setPolicy = s11.o0;
                    NodeUpdater.set(setPolicy, composer, rowLayout);
                    Function2 setLocals = s11.n0;
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    Integer keyHash = rowHash;
                    Function2 setKeyHash = s11.p0;
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    q02.J(composer);
                    Function2 setModifier = s11.m0;
                    NodeUpdater.set(setModifier, composer, rowNodeModifier);

                    // Weighted column node with the two text lines
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnLayout columnLayout = ColumnPolicies.remember(Arrangements.top, ModelStorageKt.startHorizontal, composer, 0);
                    int columnHash = Long.hashCode(composer.keyHash);
                    LocalValueMap columnLocals = composer.currentLocals();
                    Modifier columnNodeModifier = NumberUtils.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }

                    NodeUpdater.set(setPolicy, composer, columnLayout);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    // This does the same work as the separate key-hash set and apply used for the
                    // row node.
                    NodeHelpers.setHashAndApply(columnHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, columnNodeModifier);
                    String label = style.getLabel();
                    LocalKey typographyKey = LocalTheme.typography;
                    TextAppearance labelStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                    TextComposable.render(label, null, 0L, 0L, FontWeights.emphasis, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 1572864, 24960, 110526);
                    String description;
                    // The six descriptions follow the style's ordinal order, so reordering or
                    // adding constants to that enum needs a matching change here. Any other
                    // ordinal aborts rendering.
                    switch (style.ordinal()) {
                        case 0:
                            description = "Unchanged output";
                            break;
                        case 1:
                            description = "Tidy spacing + period";
                            break;
                        case 2:
                            description = "Caps + final period";
                            break;
                        case 3:
                            description = "No final period";
                            break;
                        case 4:
                            description = "Lowercase + commas";
                            break;
                        case 5:
                            description = "Ends with !";
                            break;
                        default:
                            Branches.unreachable();
                            return null;
                    }

                    TextComposable.render(description, null, ((ThemeColors) composer.consume(ThemeColorsKey.current)).mutedColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((TypographySet) composer.consume(typographyKey)).captionStyle, composer, 0, 24960, 110586);
                    // This closes the column node opened above. It must come before the optional
                    // spacer so that spacer and keyboard become siblings of the column inside the
                    // row, not children of it.
                    composer.endGroup(true);
                    if (enabled) {
                        // Each branch opens its own fixed-key group, even the empty one. This lets
                        // a toggle of enabled replace one group with the other instead of shifting
                        // later slots.
                        composer.startGroup(-2112105856);
                        Spacers.place(composer, ComposeSpacing.spacing(4.0F));
                        KeyboardRenderer.render(0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-2112018405);
                        composer.endGroup(false);
                    }

                    // This closes the row node. Every startNode here has exactly one matching
                    // endGroup(true), so an early return between them would leave the node tree
                    // unbalanced.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }

                return result;
            }
        }
    }
}
