package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Fills the "All models" column with a title, a subtitle, the controls and the model list. Set
 * every field before invoke.
 */
public final class ModelListScreen implements ContentFunction {
    public String languageCode;
    public Callback actionModifier;
    public NavState navState;
    public Callback contentModifier;
    public ListState listState;
    public Callback titleModifier;
    public SortOrder sortOrder;
    public Callback footerModifier;
    public List models;
    public boolean isLoading;
    public ConfigState selectedModel;
    public String screenTitle;
    public Callback headerModifier;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope2 scope = (Scope2) obj;
        UiComposer $composer = (UiComposer) obj2;
        int param = (Integer) obj3;
        // The body runs only when the composer asks for it. Otherwise the group is skipped and the
        // previous output stays.
        if ($composer.shouldExecute(param & 1, (param & 0x11) != 16)) {
            Modifier modifier = ParseUtils.padding(ParseUtils.clip(BackgroundModifiers.backgroundModifier(Sizes.withAlpha(Palette.surface, 1.0f), BackgroundModifiers.surfaceShape($composer), true), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
            ColumnLayout columnLayout = Layouts.column(Spacings.spacedBy(12.0f), VerifiedFileTools.verticalBiasTop, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues locals = $composer.currentLocals();
            Modifier materialized = CollectionUtils.materialize($composer, modifier);
            // startReusableNode must pair with endNode below. A new node is created only while
            // inserting, and the existing one is reused otherwise.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.layoutNode);
            } else {
                $composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied to the node before any
            // children are emitted.
            NodeUpdater.set(VerifiedFileTools.setMeasurePolicy, $composer, columnLayout);
            NodeUpdater.set(VerifiedFileTools.setLocals, $composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(VerifiedFileTools.setKeyHash, $composer, boxedKeyHash);
            // The key hash is committed right after it is set, before the modifier.
            NodeUpdater.commitKeyHash($composer);
            NodeUpdater.set(VerifiedFileTools.setModifier, $composer, materialized);
            LocalKey typographyKey = TypographyLocals.current;
            // Both texts take their style from the composer's typography locals, so theme changes
            // reach them.
            TextRenderer.render("All models", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) $composer.consume(typographyKey)).titleStyle, $composer, 6, 0, 131070);
            TextAppearance bodyStyle = ((TextStyles) $composer.consume(typographyKey)).bodyStyle;
            TextRenderer.render("Everything that runs on this phone.", null, ((ColorSet) $composer.consume(ColorLocals.current)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 131066);
            // Controls come before the list, and column order follows call order.
            ContentUtils.renderControls(this.languageCode, this.actionModifier, this.navState, this.contentModifier, this.listState, this.titleModifier, this.sortOrder, this.footerModifier, $composer, 0);
            ContentUtils.renderModelList(this.models, this.isLoading, this.selectedModel, this.screenTitle, this.headerModifier, true, $composer, 197120);
            // Closes the node opened by startReusableNode. The texts, controls and list above sit
            // inside this column.
            $composer.endNode(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return VoidValue.INSTANCE;
    }
}
