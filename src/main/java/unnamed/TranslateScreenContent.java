/*
 * Renders one of three pieces of a language screen, chosen by the mode fixed at construction and
 * driven through invoke with a scope, a Composer and an Integer of changed flags. Mode 0 draws two
 * outlined text fields, the second masked, followed by an optional plain-HTTP warning and an
 * optional error line. Mode 1 copies every field into a new mode 0 instance and shows it inside a
 * Card. Any other mode lays out a column with a title, a text field, a hint and a lazy language
 * list. The untyped fields hold different kinds of value per mode, and callbacks given to fields
 * are cached in the Composer's remembered values.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.CardKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;

public final class TranslateScreenContent implements ContentFunction {
    /**
     * Value of the top text field in every mode; modes 0 and 1 also check it for a plain-HTTP
     * prefix.
     */
    public MutableState textState;
    /**
     * In the list mode this picks the title, "Translate to" when true and "Transcription language"
     * when false. In mode 0 it is captured into the Done keyboard action.
     */
    public boolean translateFlag;
    public Action onAction;
    /**
     * Modes 0 and 1 read this as the error MutableState whose non-null value is shown below the
     * fields; the list mode reads it as the ArrayList of languages.
     */
    public Object valueState;
    /**
     * Settings object in modes 0 and 1; the Function1 called on selection in the list mode.
     */
    public Object translate;
    /**
     * A Context in modes 0 and 1; the ArrayList of other languages in the list mode.
     */
    public Object context;
    /**
     * MutableState of the masked second field in modes 0 and 1; a HostRegistry in the list mode.
     */
    public Object triggerCallback;
    /**
     * Settings used by the second field's label and supporting text in modes 0 and 1; the hint
     * String in the list mode.
     */
    public Object onResultCallback;
    /**
     * Values 0 and 1 select those branches; every other value selects the language list.
     */
    public final byte mode;

    public TranslateScreenContent(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte mode = this.mode;
        // Sentinel returned by rememberedValue when nothing is stored yet. Every cache check below
        // compares against it by reference.
        Object empty = Colors.EMPTY;
        Modifier modifier = Modifier.Companion;
        Unit resultBlock = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    MutableState textState = this.textState;
                    boolean translateFlag = this.translateFlag;
                    Action onAction = this.onAction;
                    MutableState errorState = (MutableState) valueState;
                    Object settings = (Object) translate;
                    Context context = (Context) this.context;
                    MutableState secondState = (MutableState) triggerCallback;
                    Object voiceSettings = (Object) onResultCallback;
                    Object layoutScope = (Object) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    layoutScope.getClass();
                    // The second argument is false only when bit 0x10 is set and bit 0x01 is
                    // clear: flags 16 gives false, while 17 and 0 give true. When shouldExecute
                    // returns false, the branch skips to the group end instead of emitting.
                    if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String text = (String) textState.getValue();
                        // Any non-null message, even an empty one, turns showError on for the
                        // first field.
                        boolean showError = (String) errorState.getValue() != null;
                        KeyboardOptions keyboard = (KeyboardOptions) Composer.callOn(KeyboardOptions.class, KeyboardOptions.Companion.getDefault(), "copy-INvB4aQ", -1, null, 5, 6, null, null, null);
                        Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        boolean textChanged = composer2.changed(textState);
                        Object onTextChange = composer2.rememberedValue();
                        // The change callback is rebuilt when textState changed or nothing was
                        // stored. errorState is captured too, but a change to it alone does not
                        // trigger a rebuild.
                        if (textChanged || onTextChange == empty) {
                            StateUpdater updater = new StateUpdater((byte) 1);
                            onTextChange = updater;
                            updater.first = textState;
                            updater.error = errorState;
                            // Orders the stores into the new object's fields before its reference
                            // is published through the remembered value.
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onTextChange);
                        }
                        Function1 onValueChange = (Function1) onTextChange;
                        Function2 label = Composer.lambda(-1470436462, false, new ComposeActionSwitch((byte) 15));
                        Function2 placeholder = Composer.lambda(-1470436463, false, new ComposeActionSwitch((byte) 16));
                        // Content built from settings, context and all three states, passed to the
                        // first field as one of its composable slots.
                        SettingsLambda lambda = new SettingsLambda((byte) 12);
                        lambda.settings = settings;
                        lambda.context = context;
                        lambda.fields(textState, secondState, errorState);
                        VarHandle.storeStoreFence();
                        OutlinedTextFieldKt.OutlinedTextField(text, onValueChange, fieldModifier, false, false, null, label, placeholder,
                                null, (Function2) Emitter.composableLambda(119794861, lambda, composer2), null, null, null, showError, null,
                                keyboard, null, true, 0, 0, null, null, null, composer2, 0, 0, 0, 8215864);
                        String secondText = (String) secondState.getValue();
                        // The mask applies only to the second field.
                        PasswordVisualTransformation mask = new PasswordVisualTransformation();
                        VarHandle.storeStoreFence();
                        KeyboardOptions secondKeyboard = (KeyboardOptions) Composer.callOn(KeyboardOptions.class, KeyboardOptions.Companion.getDefault(), "copy-INvB4aQ", -1, null, 7, 7, null, null, null);
                        // Uses | rather than ||, so changed() runs for both inputs on every pass,
                        // even when the first already reports a change.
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
                        // The cached Done handler fills the first KeyboardActions slot, which is
                        // onDone; the other actions stay null.
                        KeyboardActions actions = new KeyboardActions(onDoneAction, null, null, null, null, null);
                        Modifier secondModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Object onSecondChange = composer2.rememberedValue();
                        // Built only on the first pass, so it keeps the secondState and errorState
                        // seen then, unlike the first field's callback.
                        if (onSecondChange == empty) {
                            StateUpdater updater = new StateUpdater((byte) 2);
                            onSecondChange = updater;
                            updater.first = secondState;
                            updater.error = errorState;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onSecondChange);
                        }
                        Function1 onSecondValueChange = (Function1) onSecondChange;
                        SettingsTextLambda labelLambda = new SettingsTextLambda((byte) 0);
                        labelLambda.settings = voiceSettings;
                        VarHandle.storeStoreFence();
                        ComposableLambdaImpl3 secondLabel = Emitter.composableLambda(2034646663, labelLambda, composer2);
                        // Uses the same settings as the label, with mode 1 selecting the content
                        // for the second field's other slot.
                        SettingsTextLambda supportLambda = new SettingsTextLambda((byte) 1);
                        supportLambda.settings = voiceSettings;
                        VarHandle.storeStoreFence();
                        OutlinedTextFieldKt.OutlinedTextField(secondText, onSecondValueChange, secondModifier, false, false, null,
                                (Function2) secondLabel, null, null, null, null, null,
                                (Function2) Emitter.composableLambda(-2044331948, supportLambda, composer2), false, mask,
                                secondKeyboard, actions, true, 0, 0, null, null, null, composer2, 0, 0, 0, 8138680);

                        // Warn when the entered address uses plain HTTP
                        if (!StringsKt.isBlank((String) textState.getValue())) {
                            String trimmed = StringsKt.trim((String) textState.getValue()).toString();
                            trimmed.getClass();
                            if (StringMatchUtils.startsWith(trimmed, "http://", true)) {
                                // Each branch opens and closes exactly one group, so the group
                                // structure stays balanced; both non-warning paths share one key.
                                composer2.startGroup(228980688);
                                TextStyle style =
                                        ((qt3) composer2.consume(st3.a)).k;
                                qn3.b("Unencrypted. Use it only on a network you trust.", null,
                                        ((ny) composer2.consume(py.a)).q, 0L, null,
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
                        // Absent and present errors use different group keys, and the message is
                        // drawn only in the second.
                        if (errorText == null) {
                            composer2.startGroup(229276954);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(229276955);
                            TextStyle style = ((qt3) composer2.consume(st3.a)).k;
                            qn3.b(errorText, null,
                                    ((ny) composer2.consume(py.a)).q, 0L, null, null,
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
                    Object settings = (Object) translate;
                    Context context = (Context) this.context;
                    MutableState secondState = (MutableState) triggerCallback;
                    Object voiceSettings = (Object) onResultCallback;
                    Object layoutScope = (Object) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    layoutScope.getClass();
                    if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Mode 1 draws nothing itself: it copies every field into a mode 0
                        // instance and hands it to Card as its content.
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
                        // The content instance is created fresh on every pass rather than
                        // remembered.
                        CardKt.Card(null, null, null, null, null, (kotlin.jvm.functions.Function3) Emitter.composableLambda(-1362831050, content, composer2),
                                composer2, 0, 31);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return resultBlock;
                }
            default:
                {
                    // The list mode reads the shared fields as other types, so fields filled for
                    // mode 0 would fail here with ClassCastException.
                    ArrayList languages = (ArrayList) valueState;
                    boolean translateFlag = this.translateFlag;
                    HostRegistry registry = (HostRegistry) triggerCallback;
                    Function1 onSelect = (Function1) translate;
                    Action onAction = this.onAction;
                    ArrayList otherLanguages = (ArrayList) context;
                    String hint = (String) onResultCallback;
                    MutableState textState = this.textState;
                    ColumnScope layoutScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    layoutScope.getClass();
                    if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier columnModifier =
                                b74.Q(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                        MeasurePolicy policy =
                                wy.a(wf.f(8.0F), s11.d0, composer2, 6);
                        // The key hash, current locals and materialized modifier are gathered
                        // before the node starts and applied to it afterwards.
                        int keyHash = Long.hashCode(composer2.compositionKey);
                        CompositionLocalMap locals = composer2.currentLocals();
                        Modifier materialized = ay.O(composer2, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        composer2.startNode();
                        // A new node is created only while inserting; on later passes the existing
                        // one is reused.
                        if (composer2.inserting) {
                            composer2.createNode(UiNodes.CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        // Sets policy, locals and key hash in that order through UiNodes keys,
                        // with the modifier set last, after q02.J.
                        q02.K(UiNodes.MEASURE_POLICY, composer2, policy);
                        q02.K(UiNodes.LOCALS, composer2, locals);
                        Integer hash = keyHash;
                        q02.K(UiNodes.KEY_HASH, composer2, hash);
                        q02.J(composer2);
                        q02.K(UiNodes.MODIFIER, composer2, materialized);
                        String title = translateFlag ? "Translate to" : "Transcription language";
                        CompositionLocal typographyKey = st3.a;
                        qn3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((qt3) composer2.consume(typographyKey)).m, composer2, 0, 0, 131070);
                        String text = (String) textState.getValue();
                        Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Object onTextChange = composer2.rememberedValue();
                        // Remembered once and capturing only textState, so later passes keep the
                        // first StateUpdater.
                        if (onTextChange == empty) {
                            StateUpdater textChange = new StateUpdater((byte) 6);
                            onTextChange = textChange;
                            textChange.first = textState;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onTextChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onTextChange, fieldModifier, true, false, null,
                                (kotlin.jvm.functions.Function2) Composer.lambda(-1055375919, false, new ComposeActionSwitch((byte) 26)), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                                null, null, composer2, 0, 0, 0, 8257464);
                        // The hint text sits in its own group, closed with false before the
                        // enclosing endGroup(true).
                        composer2.startGroup(-1055375918);
                        TextStyle style = ((qt3) composer2.consume(typographyKey)).k;
                        qn3.b(hint, null,
                                ((ny) composer2.consume(py.a)).s, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                        Modifier listModifier = b74.S(
                                w73.j(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 420.0F, 1), 0.0F, 8.0F, 0.0F,
                                0.0F, 13);
                        // The lists are compared with changedInstance, the registry by ordinal and
                        // the rest with changed. textState is captured but not checked, so a new
                        // textState alone reuses the stored content.
                        boolean listChanged = composer2.changedInstance(languages) | composer2.changed(translateFlag)
                                | composer2.changed(registry.ordinal()) | composer2.changed(onSelect)
                                | composer2.changed(onAction) | composer2.changedInstance(otherLanguages);
                        Object listContent = composer2.rememberedValue();
                        // All captures below are refreshed together whenever any tracked input
                        // changes.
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
                        // The cached LanguageListContent is the list's content function;
                        // listModifier fills the width and applies the values given above,
                        // including 420.0F.
                        ListComposables.lazyList(listModifier, null, null, null, null, null, false, null,
                                (Function1) listContent, composer2, 6, 510);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return resultBlock;
                }
        }
    }
}
