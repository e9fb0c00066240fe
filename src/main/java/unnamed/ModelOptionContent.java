/*
 * Composable body for one recommended-model card, called with a LayoutScaler scope, a Composer and
 * the boxed changed bits. It copies the configuration fields into locals and then emits rows in
 * order: a heading that depends on isPersonalized, the model name, a summary and a description.
 * After those come an optional storage or metered-network warning, an optional smaller-model hint
 * with a button, and optional action buttons. Each optional part sits in its own replace group,
 * with an empty group when it is absent, so the group structure stays aligned across
 * recompositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ModelOptionContent implements TripleFunction {
    public boolean isPersonalized;
    public LocalModelDescriptor model;
    public String summaryOverride;
    public String descriptionOverride;
    public StorageStatus storageStatus;
    public LocalModelDescriptor alternativeModel;
    public DownloadState recommendations;
    public boolean isCompact;
    public Action0 onUseModel;
    public boolean showActions;
    public ContinuationCallback onAction;
    public boolean isSelected;
    public Action0 onPrimaryClick;
    public Action0 onSecondaryClick;
    public ContinuationCallback onRecommendedClick;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        boolean personalized = this.isPersonalized;
        LocalModelDescriptor model = this.model;
        String displayName = model.displayName;
        String summary = this.summaryOverride;
        String description = this.descriptionOverride;
        StorageStatus storageStatus = this.storageStatus;
        LocalModelDescriptor alternativeModel = this.alternativeModel;
        DownloadState recommendations = this.recommendations;
        boolean isCompact = this.isCompact;
        Action0 onUseModel = this.onUseModel;
        boolean showActions = this.showActions;
        ContinuationCallback onAction = this.onAction;
        boolean isSelected = this.isSelected;
        Action0 onPrimaryClick = this.onPrimaryClick;
        Action0 onSecondaryClick = this.onSecondaryClick;
        ContinuationCallback onRecommendedClick = this.onRecommendedClick;
        int bits = ((Integer) changed).intValue();
        Composer composer2 = (Composer) composer;
        LayoutScaler layoutScaler = (LayoutScaler) scope;
        // getClass acts only as a null check on the scope.
        layoutScaler.getClass();
        // The changed mask decides whether this pass must emit. If it need not, skipToGroupEnd
        // keeps the card from the last pass.
        if (composer2.shouldExecute(bits & 1, (bits & 17) != 16)) {
            String recommendationTitle = personalized ? "Recommended for you" : "Recommended for this phone";
            TextComposable.text(recommendationTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ModelStorageKt.typography(composer2).labelStyle, composer2, 0, 0, 131070);
            // id is kept for choosing which actions to show at the end.
            String id = model.id;
            TextComposable.text(displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ModelStorageKt.typography(composer2).titleStyle, composer2, 0, 0, 131070);
            // Personalized cards prefer summaryOverride and fall back to size, a middle dot and
            // languages. Other cards ignore the override and use describeModel.
            if (personalized) {
                summary = summary != null ? summary : TextFormat.concat(model.formatSize(), " \u00b7 ", model.languages);
            } else {
                summary = DictionaryComponentsKt.describeModel(model);
            }
            TextComposable.text(summary, null, ModelStorageKt.colors(composer2).secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ModelStorageKt.typography(composer2).bodyStyle, composer2, 0, 0, 131066);
            // A set descriptionOverride wins. Otherwise the text comes from the model kind through
            // the switch map.
            if (description == null) {
                ModelKind kind = model.kind;
                // A null kind maps to -1. There the WHISPER engine picks one of two texts by
                // englishOnly, and any other engine keeps the generic text.
                switch (kind == null ? -1 : ModelKindSwitchMap.$SwitchMap$unnamed$BackendKind[kind.ordinal()]) {
                    case -1:
                        description = "The best fit for this phone.";
                        if (model.engine == BackendKind.WHISPER) {
                            description = model.englishOnly ? "A small English Whisper model that fits this phone." : "A small Whisper model that covers this phone's language.";
                            break;
                        }
                        break;
                    case 1:
                        description = "The fastest multilingual model that fits this phone.";
                        break;
                    case 2:
                        description = "A small English model, so the first download stays light.";
                        break;
                    case 3:
                    case 4:
                    case 5:
                        description = "Matches this phone's language without a large download.";
                        break;
                    case 6:
                    case 7:
                        description = "A compact model for this phone's language.";
                        break;
                    // A switch value with no case goes through Logger.noWhenBranchMatched, and if
                    // that returns, invoke returns null instead of Unit and emits nothing further.
                    default:
                        Logger.noWhenBranchMatched();
                        return null;
                }
            }
            TextComposable.text(description, null, ModelStorageKt.colors(composer2).secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ModelStorageKt.typography(composer2).bodyStyle, composer2, 0, 0, 131066);
            // The status must be InsufficientStorage or MeteredNetwork; any other subtype takes
            // the noWhenBranchMatched path.
            if (storageStatus != null) {
                composer2.startReplaceGroup(409615198);
                String text;
                // insufficient is computed once and used again to pick the color. The text reads
                // "Needs <needed> free · <available> available. Free up space first.", with bytes
                // formatted by ComposeUtils.formatBytes.
                boolean insufficient = storageStatus instanceof InsufficientStorage;
                if (insufficient) {
                    text = TextFormat.concat("Needs ", ComposeUtils.formatBytes(((InsufficientStorage) storageStatus).needed), " free \u00b7 ", ComposeUtils.formatBytes(((InsufficientStorage) storageStatus).available), " available. Free up space first.");
                } else if (storageStatus instanceof MeteredNetwork) {
                    text = TextFormat.concat("This connection may charge for data \u00b7 ", ComposeUtils.formatBytes(((MeteredNetwork) storageStatus).size), " download.");
                } else {
                    Logger.noWhenBranchMatched();
                    return null;
                }
                TextStyle style = ModelStorageKt.typography(composer2).bodyStyle;
                long color;
                // Insufficient storage is drawn in the error color and a metered network in the
                // secondary color, each inside its own group.
                if (insufficient) {
                    composer2.startReplaceGroup(409986795);
                    color = ModelStorageKt.colors(composer2).errorColor;
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(410063520);
                    color = ModelStorageKt.colors(composer2).secondaryColor;
                    composer2.end(false);
                }
                TextComposable.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131066);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(410167122);
                composer2.end(false);
            }
            if (alternativeModel != null) {
                String displayName2 = alternativeModel.displayName;
                // The hint appears only when the alternative's id is not already among the
                // recommended ids, so recommendations must be non-null whenever an alternative is
                // set.
                if (!recommendations.ids.contains(alternativeModel.id)) {
                    composer2.startReplaceGroup(410542594);
                    String hint;
                    // Under insufficient storage the hint stresses the smaller size, as "<name>
                    // needs only <size>."; otherwise it offers the alternative as a smaller
                    // choice.
                    if (storageStatus instanceof InsufficientStorage) {
                        String formatSize = alternativeModel.formatSize();
                        StringBuilder sb = new StringBuilder(displayName2);
                        sb.append(" needs only ").append(formatSize).append(".");
                        hint = sb.toString();
                    } else {
                        String formatSize2 = alternativeModel.formatSize();
                        hint = TextFormat.concat("Need something smaller? ", displayName2, " \u00b7 ", formatSize2, ".");
                    }
                    TextComposable.text(hint, null, ModelStorageKt.colors(composer2).secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ModelStorageKt.typography(composer2).bodyStyle, composer2, 0, 0, 131066);
                    displayName2 = TextFormat.concat("Use ", displayName2, " instead");
                    boolean z = isCompact;
                    Modifier modifier = ComposeSpacing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // The click lambda is rebuilt only when onUseModel or the alternative changed
                    // or nothing is remembered yet. Otherwise the remembered instance is reused,
                    // so the button gets a stable callback.
                    boolean changedInvalidate = composer2.changedInstance(onUseModel) | composer2.changed(alternativeModel);
                    Object next = composer2.rememberedValue();
                    if (changedInvalidate || next == ComposeDefaults.EMPTY) {
                        next = new ArityLambda(2);
                        ArityLambda lambda = (ArityLambda) next;
                        lambda.action = onUseModel;
                        lambda.argument = alternativeModel;
                        // The fence orders the lambda's field writes before the lambda is handed
                        // to the composer.
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(next);
                    }
                    // displayName2 now holds the label "Use <name> instead", built just above.
                    DictionaryComponentsKt.actionButton(displayName2, (ContinuationCallback) next, modifier, z, false, composer2, 384, 16);
                    composer2.end(false);
                } else {
                    // Both no-hint cases open the same group key, so moving between them does not
                    // change the structure.
                    composer2.startReplaceGroup(411265266);
                    composer2.end(false);
                }
            } else {
                composer2.startReplaceGroup(411265266);
                composer2.end(false);
            }
            if (showActions) {
                composer2.startReplaceGroup(411325251);
                // Recommended actions are shown when there is no onAction or when this model is
                // the recommended one by id or by name. Otherwise the generic actions are told
                // whether the model's id is among the recommended ids.
                if (onAction == null || (ObjectChecks.areEqual(recommendations.recommendedId, id) || ObjectChecks.areEqual(recommendations.recommendedName, displayName))) {
                    composer2.startReplaceGroup(411895775);
                    DictionaryComponentsKt.recommendedActions(model, recommendations, isSelected, isCompact, "Use recommended", onPrimaryClick, onSecondaryClick, onRecommendedClick, null, composer2, 805527552);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(411504369);
                    DictionaryComponentsKt.modelActions(model, recommendations.ids.contains(id), isSelected, isCompact, onPrimaryClick, onSecondaryClick, onAction, composer2, 0);
                    composer2.end(false);
                }
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(412385234);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
