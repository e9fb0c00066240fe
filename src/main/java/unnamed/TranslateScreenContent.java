package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * One composable body whose behaviour is chosen by mode; the untyped fields are reinterpreted per
 * mode, so each mode casts them to different types.
 */
public final class TranslateScreenContent implements ContentFunction {
    public MutableState textState;
    public boolean translateFlag;
    public Action onAction;
    public Object valueState;
    public Object translate;
    public Object context;
    public Object triggerCallback;
    public Object onResultCallback;
    public final byte mode;

    public TranslateScreenContent(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte mode = this.mode;
        Object empty = Colors.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit resultBlock = Unit.INSTANCE;
        // Mode 0 draws the two fields with warnings, mode 1 wraps a mode-0 instance in a card, and
        // any other value draws the language picker.
        switch (mode) {
            case 0:
                {
                    MutableState textState = this.textState;
                    boolean translateFlag = this.translateFlag;
                    Action onAction = this.onAction;
                    MutableState errorState = (MutableState) valueState;
                    SettingsProvider settings = (SettingsProvider) translate;
                    Context context = (Context) this.context;
                    MutableState secondState = (MutableState) triggerCallback;
                    VoiceSettings voiceSettings = (VoiceSettings) onResultCallback;
                    LayoutScope layoutScope = (LayoutScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    layoutScope.getClass();
                    // When shouldExecute returns false the whole group is skipped, so remembered
                    // values from the last pass stay in place.
                    if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String text = (String) textState.getValue();
                        // The error state applies to the first field whenever the error holder
                        // contains any non-null string, even an empty one.
                        boolean showError = (String) errorState.getValue() != null;
                        KeyboardConfig keyboard = new KeyboardConfig(5, 6, 115);
                        Masking fieldModifier = Sizes.fillWidth(modifier, 1.0F);
                        // The remembered slots are read in a fixed order each pass, so calls to
                        // rememberedValue must not be added, removed or reordered conditionally.
                        boolean textChanged = composer2.changed(textState);
                        Object onTextChange = composer2.rememberedValue();
                        // The updater is rebuilt when a different textState instance arrives, or
                        // on first composition when the slot still holds the empty marker.
                        if (textChanged || onTextChange == empty) {
                            StateUpdater updater = new StateUpdater((byte) 1);
                            onTextChange = updater;
                            updater.target = textState;
                            updater.error = errorState;
                            // The fence orders the field writes before the lambda is stored, so a
                            // reader of the remembered value sees target and error set.
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onTextChange);
                        }
                        Function1 onValueChange = (Function1) onTextChange;
                        ComposableContent label = CoroutineUtils.labelContent;
                        ComposableContent placeholder = CoroutineUtils.placeholderContent;
                        SettingsLambda lambda = new SettingsLambda((byte) 12);
                        lambda.settings = settings;
                        lambda.context = context;
                        VarHandle.storeStoreFence();
                        ContentRenderer.renderField(text, onValueChange, fieldModifier, false, null, label, placeholder,
                                null, Emitter.composableLambda(119794861, lambda, composer2), null, showError, null,
                                keyboard, null, true, 0, 0, null, null, composer2, 819462528, 12779520, 8215864);
                        String secondText = (String) secondState.getValue();
                        PasswordMask mask = new PasswordMask();
                        VarHandle.storeStoreFence();
                        KeyboardConfig secondKeyboard = new KeyboardConfig(7, 7, 115);
                        // The single | makes both changed() calls run on every pass, because each
                        // one consumes its own slot.
                        boolean actionChanged = composer2.changed(translateFlag) | composer2.changed(onAction);
                        Object onDone = composer2.rememberedValue();
                        if (actionChanged || onDone == empty) {
                            ActionLambda actionLambda = new ActionLambda((byte) 1);
                            onDone = actionLambda;
                            actionLambda.flag = translateFlag;
                            actionLambda.action = onAction;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onDone);
                        }
                        Function1 onDoneAction = (Function1) onDone;
                        FieldActions actions = new FieldActions(onDoneAction, 62);
                        Masking secondModifier = Sizes.fillWidth(modifier, 1.0F);
                        Object onSecondChange = composer2.rememberedValue();
                        // Unlike the first field, this updater is created only once and keeps the
                        // first secondState and errorState it was given.
                        if (onSecondChange == empty) {
                            StateUpdater updater = new StateUpdater((byte) 2);
                            onSecondChange = updater;
                            updater.target = secondState;
                            updater.error = errorState;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onSecondChange);
                        }
                        Function1 onSecondValueChange = (Function1) onSecondChange;
                        SettingsTextLambda labelLambda = new SettingsTextLambda((byte) 0);
                        labelLambda.settings = voiceSettings;
                        VarHandle.storeStoreFence();
                        ComposableContent secondLabel = Emitter.composableLambda(2034646663, labelLambda, composer2);
                        SettingsTextLambda supportLambda = new SettingsTextLambda((byte) 1);
                        supportLambda.settings = voiceSettings;
                        VarHandle.storeStoreFence();
                        ContentRenderer.renderField(secondText, onSecondValueChange, secondModifier, false, null,
                                secondLabel, null, null, null,
                                Emitter.composableLambda(-2044331948, supportLambda, composer2), false, mask,
                                secondKeyboard, actions, true, 0, 0, null, null, composer2, 1573296, 12779904, 8138680);

                        // Warn when the entered address uses plain HTTP
                        if (!TextChecks.isNullOrBlank((String) textState.getValue())) {
                            String trimmed = TextChecks.trimmed((String) textState.getValue()).toString();
                            trimmed.getClass();
                            if (StringMatchUtils.startsWith(trimmed, "http://", true)) {
                                // Each branch opens a group with its own key so the composer can
                                // tell which branch ran; empty branches still open and close a
                                // group to keep the structure balanced.
                                composer2.startGroup(228980688);
                                TextAppearance style =
                                        ((TypeScale) composer2.consume(TypographyResolver.key)).contentStyle;
                                Text.show("Unencrypted. Use it only on a network you trust.", null,
                                        ((ThemeColors) composer2.consume(ThemeColorsLocal.key)).onSurface, 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 6, 0, 131066);
                                composer2.endGroup(false);
                            } else {
                                composer2.startGroup(229244684);
                                composer2.endGroup(false);
                            }
                        } else {
                            composer2.startGroup(229244684);
                            composer2.endGroup(false);
                        }
                        String errorText = (String) errorState.getValue();
                        // A null error emits an empty group under a key different from the one
                        // used for the shown message.
                        if (errorText == null) {
                            composer2.startGroup(229276954);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(229276955);
                            TextAppearance style = ((TypeScale) composer2.consume(TypographyResolver.key)).contentStyle;
                            Text.show(errorText, null,
                                    ((ThemeColors) composer2.consume(ThemeColorsLocal.key)).onSurface, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131066);
                            composer2.endGroup(false);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return resultBlock;
                }
            case 1:
                {
                    MutableState textState = this.textState;
                    boolean translateFlag = this.translateFlag;
                    Action onAction = this.onAction;
                    MutableState errorState = (MutableState) valueState;
                    SettingsProvider settings = (SettingsProvider) translate;
                    Context context = (Context) this.context;
                    MutableState secondState = (MutableState) triggerCallback;
                    VoiceSettings voiceSettings = (VoiceSettings) onResultCallback;
                    LayoutScope layoutScope = (LayoutScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    layoutScope.getClass();
                    if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A fresh mode-0 instance is built on every pass, copying all captured
                        // fields, and is shown as the card's content.
                        TranslateScreenContent content = new TranslateScreenContent((byte) 0);
                        content.textState = textState;
                        content.translateFlag = translateFlag;
                        content.onAction = onAction;
                        content.valueState = errorState;
                        content.translate = settings;
                        content.context = context;
                        content.triggerCallback = secondState;
                        content.onResultCallback = voiceSettings;
                        VarHandle.storeStoreFence();
                        ActionHelper.renderCard(null, Emitter.composableLambda(-1362831050, content, composer2),
                                composer2, 48);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return resultBlock;
                }
            default:
                {
                    // In this mode valueState holds the language list, context the other
                    // languages, translate the select callback, triggerCallback the registry, and
                    // onResultCallback the hint.
                    ArrayList languages = (ArrayList) valueState;
                    boolean translateFlag = this.translateFlag;
                    HostRegistry registry = (HostRegistry) triggerCallback;
                    Function1 onSelect = (Function1) translate;
                    Action onAction = this.onAction;
                    ArrayList otherLanguages = (ArrayList) context;
                    String hint = (String) onResultCallback;
                    MutableState textState = this.textState;
                    LayoutScope layoutScope = (LayoutScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    layoutScope.getClass();
                    if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Masking columnModifier =
                                ParseUtils.paddingHorizontal(Sizes.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                        LayoutPolicy policy =
                                RowLayouts.measurePolicy(Arrangements.spacedBy(8.0F), UiNodes.START, composer2, 6);
                        int keyHash = Long.hashCode(composer2.compositionKey);
                        LocalsMap locals = composer2.currentLocals();
                        Masking materialized = CollectionUtils.remember(composer2, columnModifier);
                        NodeDefaults.INSTANCE.getClass();
                        composer2.startNode();
                        // On first insertion the node is created; on recomposition the existing
                        // one is reused. The properties below are set in both cases.
                        if (composer2.inserting) {
                            composer2.createNode(NodeFactories.CREATE);
                        } else {
                            composer2.useNode();
                        }
                        ContentRenderer.set(UiNodes.MEASURE_POLICY, composer2, policy);
                        ContentRenderer.set(UiNodes.LOCALS, composer2, locals);
                        Integer hash = keyHash;
                        ContentRenderer.set(UiNodes.KEY_HASH, composer2, hash);
                        ContentRenderer.endRow(composer2);
                        ContentRenderer.set(UiNodes.MODIFIER, composer2, materialized);
                        // translateFlag chooses between the two titles, so the same picker serves
                        // both translation and transcription.
                        String title = translateFlag ? "Translate to" : "Transcription language";
                        LocalKey typographyKey = TypographyResolver.key;
                        Text.show(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer2.consume(typographyKey)).labelStyle, composer2, 0, 0, 131070);
                        String text = (String) textState.getValue();
                        Masking fieldModifier = Sizes.fillWidth(modifier, 1.0F);
                        Object onTextChange = composer2.rememberedValue();
                        // The text handler is remembered once and stays bound to the first
                        // textState.
                        if (onTextChange == empty) {
                            TextChangeLambda textChange = new TextChangeLambda((byte) 6);
                            onTextChange = textChange;
                            textChange.state = textState;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onTextChange);
                        }
                        ContentRenderer.renderField(text, (Function1) onTextChange, fieldModifier, false, null,
                                Defaults.lambda, null, null, null, null, false, null, null, null, true, 0, 0, null,
                                null, composer2, 1573296, 12582912, 8257464);
                        composer2.startGroup(-1055375918);
                        TextAppearance style = ((TypeScale) composer2.consume(typographyKey)).contentStyle;
                        Text.show(hint, null,
                                ((ThemeColors) composer2.consume(ThemeColorsLocal.key)).onSurfaceVariant, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                        // Passing true ends the row node opened with startNode; the list below is
                        // emitted after it.
                        composer2.endGroup(true);
                        // The list fills the width within a size range of 0 to 420, with 8 of
                        // padding in the second position.
                        Masking listModifier = ParseUtils.paddingSpecified(
                                Sizes.sizeRange(Sizes.fillWidth(modifier, 1.0F), 0.0F, 420.0F, 1), 0.0F, 8.0F, 0.0F,
                                0.0F, 13);
                        // The lists are compared by identity, so mutating the same list does not
                        // rebuild the content. The registry is compared by ordinal, and textState
                        // is left out of the check.
                        boolean listChanged = composer2.changedInstance(languages) | composer2.changed(translateFlag)
                                | composer2.changed(registry.ordinal()) | composer2.changed(onSelect)
                                | composer2.changed(onAction) | composer2.changedInstance(otherLanguages);
                        Object listContent = composer2.rememberedValue();
                        // The list content is rebuilt when any input above changed, or on first
                        // composition.
                        if (listChanged || listContent == empty) {
                            LanguageListContent content = new LanguageListContent((byte) 0);
                            listContent = content;
                            content.languages = languages;
                            content.otherLanguages = otherLanguages;
                            content.registry = registry;
                            content.onSelect = onSelect;
                            content.onAction = onAction;
                            content.translateFlag = translateFlag;
                            content.textState = textState;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(listContent);
                        }
                        CoroutineUtils.run(listModifier, null, null, null, null, null, false, null,
                                (Function1) listContent, composer2, 6, 510);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return resultBlock;
                }
        }
    }
}
