/*
 * Renders one of several composable bodies, chosen by the kind fixed at construction, each time it
 * is invoked with a UiComposer and an Integer of flags. The enabled and target fields are shared
 * state that callers fill before invoking. Kinds 0 and 2 pass the target and enabled flag to
 * static calls looked up by class and member name through OtherVersion. Kind 1 shows an indicator
 * from a Boolean State, and every other kind draws a row describing a ParsedMode style, with an
 * optional trailing render.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

/**
 * Kinds 0-2 and the default kind's theme, weight and trailing mark are another version's, which
 * nothing here builds: ActionRow, ModelStorageKt.indicator, PreviewItem, NumberUtils.drawItem,
 * LocalTheme, TypographySet, ThemeColors, FontWeights and KeyboardRenderer.render are reached by name
 * (OtherVersion); the style is ParsedMode.
 */
public final class TidyPreviewContent implements SuspendFunction2 {
    public final int kind;
    public boolean enabled;
    /**
     * Must hold the type the kind casts it to: a ContinuationCallback for 0, a State of Boolean
     * for 1, any object for 2 and a ParsedMode otherwise; any other type throws ClassCastException
     * in invoke.
     */
    public Object target;

    /**
     * Kind is final, so one instance always takes the same branch; enabled and target start as
     * false and null until set.
     */
    public TidyPreviewContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        boolean on = true;
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ContinuationCallback callback = (ContinuationCallback) this.target;
                boolean enabled = this.enabled;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                OtherVersion.callStatic("unnamed.ActionRow", "render", KeyFlags.update(3079), callback, composer, enabled);
                return result;
            }
            case 1: {
                boolean enabled = this.enabled;
                State state = (State) this.target;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // The composer is given bit 0 of the flags and whether the low two bits differ
                // from 2: flags 3 passes (1, true), while flags 2 passes (0, false).
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The indicator is shown only when the state holds true and enabled is set; a
                    // null state value throws on unboxing.
                    OtherVersion.call(OtherVersion.staticField("unnamed.ModelStorageKt", "indicator"), "show", !((Boolean) state.getValue()).booleanValue() || !enabled ? false : on, null, composer, 0);
                } else {
                    // When the composer declines to render, the previous content of this group is
                    // kept unchanged.
                    composer.skipGroup();
                }

                return result;
            }
            case 2: {
                Object item = this.target;
                boolean enabled = this.enabled;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                OtherVersion.callStatic("unnamed.NumberUtils", "drawItem", item, enabled, composer, KeyFlags.update(1));
                return result;
            }
            default: {
                boolean enabled = this.enabled;
                ParsedMode style = (ParsedMode) this.target;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Row node holding the style name and its example
                    Modifier rowModifier = b74.P(Modifier.Companion, 8.0F, 4.0F);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves: a key
                    // of 0x1_0000_0002 gives 3.
                    int rowHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap rowLocals = composer.currentLocals();
                    Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = sj1.I0;
                    composer.startNode();
                    // A node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused, so its properties are reapplied
                    // below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }

                    Function2 setPolicy = s11.o0;
                    // Measure policy, locals, key hash and modifier go to the node in this order,
                    // and the column node repeats the same sequence.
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
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap columnLocals = composer.currentLocals();
                    Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }

                    NodeUpdater.set(setPolicy, composer, columnLayout);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    // The same key-hash set and apply as for the row node.
                    NodeUpdater.set(setKeyHash, composer, columnHash);
                    q02.J(composer);
                    NodeUpdater.set(setModifier, composer, columnNodeModifier);
                    // The label is set in the theme's body style with the emphasis font weight.
                    String label = style.label();
                    Object typographyKey = OtherVersion.staticField("unnamed.LocalTheme", "typography");
                    TextStyle labelStyle = (TextStyle) OtherVersion.field(composer.consume(typographyKey), "bodyStyle");
                    TextComposable.Text(label, null, 0L, 0L, OtherVersion.staticField("unnamed.FontWeights", "emphasis"), 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 1572864, 24960, 110526);
                    String description;
                    // Maps each of the six style ordinals to a fixed description; any higher
                    // ordinal goes to Failures.noWhenBranchMatched.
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
                            Failures.noWhenBranchMatched();
                            return null;
                    }

                    // The description uses the theme's muted colour and caption style, below the
                    // label because the column stacks from the top.
                    TextComposable.Text(description, null, (Long) OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.ThemeColorsKey", "current")), "mutedColor"), 0L, null, 0L, null, 0L, 2, false, 1, 0, OtherVersion.field(composer.consume(typographyKey), "captionStyle"), composer, 0, 24960, 110586);
                    // Closes the column node, so what follows sits in the row beside the column.
                    composer.endGroup(true);
                    // Each branch opens its own keyed group so the composer can tell the enabled
                    // and disabled content apart when enabled changes.
                    if (enabled) {
                        composer.startGroup(-2112105856);
                        // Ahead of the render comes a call whose modifier takes a 4.0F value.
                        u22.c(composer, w73.q(Modifier.Companion, 4.0F));
                        OtherVersion.callStatic("unnamed.KeyboardRenderer", "render", 0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-2112018405);
                        composer.endGroup(false);
                    }

                    // Closes the row node opened before the column.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }

                return result;
            }
        }
    }
}
