/*
 * Composes one model card as a weighted, padded column. The column holds the model name, an
 * optional recommendation label, a language summary, a RAM line, an optional warning banner and an
 * action button. The caller sets the nine fields before invoke. invoke emits the column node, then
 * the children in a fixed order, and passes state and callbacks on to ActionButton.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;

public final class ModelSelectionContent implements TripleFunction {
    public LocalModelDescriptor model;
    public boolean isRecommended;
    public DownloadState modelState;
    public boolean isSelected;
    public boolean isEnabled;
    public Action0 onSelect;
    public Action0 onDownload;
    public Callback0 onRetry;
    public Action0 onClose;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LocalModelDescriptor model = this.model;
        boolean isRecommended = this.isRecommended;
        DownloadState modelState = this.modelState;
        boolean isSelected = this.isSelected;
        boolean isEnabled = this.isEnabled;
        Action0 onSelect = this.onSelect;
        Action0 onDownload = this.onDownload;
        Callback0 onRetry = this.onRetry;
        Action0 onClose = this.onClose;
        LayoutScaler scope = (LayoutScaler) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body runs only when shouldExecute accepts bit 0 of changed and the test that bits
        // 0x11 are not exactly 16. Otherwise skipToGroupEnd skips the whole group and the earlier
        // output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = ComposeUtils.size(ComposeUtils.padding(ComposeSpacing.weight(EmptyModifier.Companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7);
            MeasurePolicy measurePolicy = ColumnDefaults.measurePolicy(Dimens.dp(12.0F), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = NumberUtils.modifierFor(composer, modifier);
            NodeFactory factory = sj1.I0;
            // While inserting, a new node is created with the factory; otherwise the existing node
            // is reused. The updates that follow set its measure policy, locals, key hash and
            // modifier before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.update(s11.o0, composer, measurePolicy);
            MathUtils.update(s11.n0, composer, locals);
            Integer keyHashValue = keyHash;
            MathUtils.update(s11.p0, composer, keyHashValue);
            q02.J(composer);
            MathUtils.update(s11.m0, composer, materialized);
            String displayName = model.displayName;
            CompositionLocalKey typographyKey = LocalTheme.key;
            TextComposable.Text(displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((LocalTypography) composer.consume(typographyKey)).bodyLarge, composer, 0, 0, 131070);
            // Both branches open and close a replaceable group, each with its own key. The empty
            // group is still emitted so the slot positions of the later children stay the same
            // whichever branch runs.
            if (isRecommended) {
                composer.startReplaceableGroup(749050036);
                TextStyle labelSmall = ((LocalTypography) composer.consume(typographyKey)).labelSmall;
                TextComposable.Text("Recommended for this phone", null, ((ColorScheme) composer.consume(LocalColors.key)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        labelSmall, composer, 6, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(749258046);
                composer.end(false);
            }
            String summary = DictionaryComponentsKt.languageSummary(model);
            TextStyle bodySmall = ((LocalTypography) composer.consume(typographyKey)).bodySmall;
            CompositionLocalKey colorsKey = LocalColors.key;
            TextComposable.Text(summary, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, 0, 0, 131066);
            String ramNote = StringUtils.surround(model.minimumRamGB, "Needs at least ", " GB of RAM.");
            TextStyle labelMedium = ((LocalTypography) composer.consume(typographyKey)).labelMedium;
            TextComposable.Text(ramNote, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelMedium, composer, 0, 0, 131066);
            List models = LocalModelRegistry.models;
            // The warning banner appears only for a WHISPER engine model whose
            // DictationPanel.wordCount(model.id) is 4 or more. Any other engine, or a count below
            // 4, takes the empty group.
            if (model.engine != BackendKind.WHISPER || DictationPanel.wordCount(model.id) < 4) {
                composer.startReplaceableGroup(749993118);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(749745180);
                DictionaryComponentsKt.Banner(null, Severity.Warning, ModelCardLambdas.warningText, composer, 432, 1);
                composer.end(false);
            }
            // The four callbacks are only passed on here and are never called by this card.
            DictionaryComponentsKt.ActionButton(model, modelState, isSelected, isEnabled, "Use this model", onSelect, onDownload, onRetry, onClose, composer, 221184);
            // end(true) closes the node started above. It must come after every child so that the
            // texts, banner and button nest inside the column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
