/*
 * Provides two composable bodies over a shared list of models, picked by the kind byte. Kind 0
 * draws a single text built from the model count. Any other kind measures the available height and
 * lays the models out either stacked in a column or side by side in a row, each given weight 1.
 * Both bodies skip their group when shouldExecute declines.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ModelListRenderer implements ContentFunction {
    /**
     * Read on every invocation; case 0 uses only its size.
     */
    public List models;

    public final byte preferencesContentKind;

    public ModelListRenderer(byte b) {
        this.preferencesContentKind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.preferencesContentKind;
        Unit instance = Unit.INSTANCE;

        switch (b) {
            case 0: {
                List models = this.models;
                ModelScope modelScope = (ModelScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = (Integer) obj3;

                modelScope.getClass();
                // Bit 0 and the low change bits of changedFlags decide whether the body runs or
                // the group is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Passes the model count with a prefix and suffix to StringFormatter.format,
                    // then draws the formatted string with Text.drawText.
                    Text.drawText(StringFormatter.format(models.size(), "See all ", " models"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }

                return instance;
            }
            default: {
                NodeSetter setModifier = SharedLambdas.setModifier;
                NodeSetter setCompositeKeyHash = SharedLambdas.setCompositeKeyHash;
                NodeSetter setCompositionLocals = SharedLambdas.setCompositionLocals;
                NodeSetter setMeasurePolicy = SharedLambdas.setMeasurePolicy;

                List iterable = this.models;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changedFlags = (Integer) obj3;

                constraintsScope.getClass();
                // When the caller supplied no change bits for the scope, compares it here: 4 marks
                // it changed, 2 unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer2.changed(constraintsScope) ? 4 : 2;
                }

                if (!composer2.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    composer2.skipCurrentGroup();
                    return instance;
                }

                // Dividing by the font scale, clamped to at least 1, makes large text count as
                // less space: a max height of 400 at scale 1.5 gives about 267, below 320, so the
                // column is used; at scale 0.8 the scale clamps to 1 and 400 gives a row.
                float availableHeight = constraintsScope.getMaxHeight();
                float scale = ((DensityInfo) composer2.consume(UiLocals.density)).getFontScale();
                if (scale < 1.0f) {
                    scale = 1.0f;
                }
                float effectiveHeight = availableHeight / scale;

                EmptyModifier companionModifier = EmptyModifier.INSTANCE;
                DefaultLocalProvider nodeFactory = SetupUtils.UPDATE_ACTION;

                float tabWidthValueRow = 320.0f;

                // Small scaled space stacks the items, otherwise they share one row
                if (effectiveHeight < tabWidthValueRow) {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the column from the row when the layout flips.
                    composer2.startReplaceGroup(-1894686462);

                    // Measure policy built from 12 dp and start alignment.
                    ColumnPolicy columnMeasurePolicy = BoxBuilder.rememberBox(DpUtils.dp(12.0f), SharedLambdas.startAlignment, composer2, 6);
                    int currentCompoundKeyHash = Long.hashCode(composer2.insertFingerprint);
                    LocalsMap currentCompositionLocalMap = composer2.getCompositionLocalScope();

                    Modifier columnModifier = ModifierUtils.createNode(composer2, companionModifier);

                    ComposeDefaults.INSTANCE.getClass();

                    // On first composition the node is created through the factory; on
                    // recomposition the existing node is reused.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.apply(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    // The measure policy, composition locals and compound key hash are set before
                    // endSet, and the modifier after it.
                    ContentRenderer.set(setMeasurePolicy, composer2, columnMeasurePolicy);
                    ContentRenderer.set(setCompositionLocals, composer2, currentCompositionLocalMap);
                    ContentRenderer.set(setCompositeKeyHash, composer2, currentCompoundKeyHash);
                    ContentRenderer.endSet(composer2);

                    ContentRenderer.set(setModifier, composer2, columnModifier);
                    composer2.startReplaceGroup(-491008263);
                    // Each model is rendered with a weight of 1 applied through Sizes.withWeight.
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Metric modelVal = (Metric) iterator.next();
                        ContentRenderer.renderItem(modelVal, Sizes.withWeight(companionModifier, 1.0f), composer2, 48);
                    }
                    // These three endGroup calls must stay balanced with the inner replace group,
                    // startNode and the outer replace group, closed in that order.
                    composer2.endGroup(false);

                    composer2.endGroup(true);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-1894497145);

                    RowPolicy rowMeasurePolicy = PairMemo.rememberPair(DpUtils.dp(12.0f), SharedLambdas.topAlignment, composer2, 6);
                    int currentCompoundKeyHash2 = Long.hashCode(composer2.insertFingerprint);
                    LocalsMap currentCompositionLocalMap2 = composer2.getCompositionLocalScope();

                    Modifier rowModifier = ModifierUtils.createNode(composer2, companionModifier);

                    ComposeDefaults.INSTANCE.getClass();

                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.apply(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ContentRenderer.set(setMeasurePolicy, composer2, rowMeasurePolicy);
                    ContentRenderer.set(setCompositionLocals, composer2, currentCompositionLocalMap2);
                    ContentRenderer.set(setCompositeKeyHash, composer2, currentCompoundKeyHash2);
                    ContentRenderer.endSet(composer2);

                    ContentRenderer.set(setModifier, composer2, rowModifier);
                    composer2.startReplaceGroup(862491180);
                    Iterator iterator2 = iterable.iterator();
                    while (iterator2.hasNext()) {
                        Metric modelVal2 = (Metric) iterator2.next();
                        // In the row each model gets its own WeightModifier(1.0f, true) instance.
                        ContentRenderer.renderItem(modelVal2, new WeightModifier(1.0f, true), composer2, 0);
                    }
                    composer2.endGroup(false);

                    composer2.endGroup(true);
                    composer2.endGroup(false);
                }

                return instance;
            }
        }
    }
}
