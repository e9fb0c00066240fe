/*
 * Composes a settings list from the fields set on this object: a writing-style choice, a translate
 * link, an optional Chinese-script choice, speech and punctuation switches, an optional
 * grammar-model section, number switches and an emoji switch, separated by dividers. Each row
 * reads its current value from settings and reports changes through the matching callback field.
 * Optional sections open with a0 and close with p(false) in both branches, so the call sequence
 * stays balanced even when nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class SettingsBuilder implements az0 {
    /**
     * All fields must be assigned before f runs; settings is dereferenced on every pass that is
     * not skipped.
     */
    public VocaPhoneSettings settings;
    public ly0 onWritingStyleChange;
    public ModelSpec selectedModel;
    public ly0 onChineseScriptChange;
    public ly0 onCleanUpSpeechChange;
    public ly0 onSpokenPunctuationChange;
    public GrammarModelState grammarModel;
    public ly0 onGrammarModelChange;
    public jy0 onShowDownloads;
    public ly0 onNumbersAsDigitsChange;
    public ly0 onSpellOutSmallNumbersChange;
    public ly0 onSpokenEmojiChange;
    public MutableState navigator;
    public boolean translateEnabled;

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        d01 e2 = (d01) p2;
        int a2 = (Integer) p3;
        // e2.R gets the low bit and whether bits 0x11 differ from 16. For flags 16 that test is
        // false, and when R returns false only e2.U() runs.
        if (e2.R(a2 & 1, (a2 & 0x11) != 16)) {
            List writingStyles = ParsedMode.ALL_MODES;
            VocaPhoneSettings context = this.settings;
            ParsedMode selectedStyle = context.style;
            String styleName = selectedStyle.label();
            ParsedMode previewStyle = context.style;
            // The summary joins the style label, " · “", a sample sentence formatted in the
            // selected style, and a closing quote.
            String summary = StringFormatter.formatAll(styleName, " · “",
                    StyleFormatter.format("this is VocaPhone. it is a keyboard you talk to", previewStyle, "auto", true), "”");
            // When e2.O() returns the d20.a marker, a new SettingDescriber is made and passed to
            // e2.k0; otherwise the returned object is used as is.
            Object styleLabel = e2.O();
            Object empty = d20.a;
            if (styleLabel == empty) {
                styleLabel = new SettingDescriber((byte) 14);
                e2.k0(styleLabel);
            }
            kotlin.jvm.functions.Function1 styleLabels = (kotlin.jvm.functions.Function1) styleLabel;
            Object styleDescription = e2.O();
            if (styleDescription == empty) {
                styleDescription = new SettingDescriber((byte) 15);
                e2.k0(styleDescription);
            }
            kotlin.jvm.functions.Function1 styleDescriptions = (kotlin.jvm.functions.Function1) styleDescription;
            ActionHelper.choiceRow("Writing style", writingStyles, selectedStyle, styleLabels, this.onWritingStyleChange, null, summary, styleDescriptions, false, null, null, e2, 12585990, 3872);
            ActionHelper.divider(0, 1, e2, false);
            HostRegistry defaultTarget = TranslationDefaults.NO_TARGET;
            HostRegistry translateTo = context.translateTo;
            Set avail = context.availableLanguages();
            boolean localActive = context.localTranscriptionEnabled;
            ModelSpec selectedModel = this.selectedModel;
            boolean needsLanguage = selectedModel != null && !selectedModel.languages.isEmpty();
            boolean languageAutomatic = context.effectiveLanguage() == HostRegistry.AUTOMATIC;

            String translateSummary;
            // With no available languages the summary depends on localActive: "Not supported by
            // this model" when it is on, and "Needs an on-device model" otherwise.
            if (avail.isEmpty()) {
                translateSummary = localActive ? "Not supported by this model" : "Needs an on-device model";
            } else {
                HostRegistry off = TranslationDefaults.NO_TARGET;
                // A target missing from avail is shown as Off. This only changes the local copy,
                // not context.translateTo.
                if (translateTo != off && !avail.contains(translateTo.code)) {
                    translateTo = off;
                }

                if (translateTo == off) {
                    translateSummary = "Off";
                } else if (needsLanguage && languageAutomatic) {
                    translateSummary = translateTo.displayName.concat(" · set Language first");
                } else {
                    translateSummary = translateTo.displayName;
                }
            }

            Object translateAction = e2.O();
            if (translateAction == empty) {
                ClickAction click = new ClickAction((byte) 5);
                translateAction = click;
                // The stored action keeps the navigator read when it was first created.
                click.target = this.navigator;
                VarHandle.storeStoreFence();
                e2.k0(translateAction);
            }
            jy0 onTranslateClick = (jy0) translateAction;
            ActionHelper.linkRow("Translate to", !this.translateEnabled ? null : onTranslateClick, null, translateSummary, null, e2, 6, 20);
            ActionHelper.divider(0, 1, e2, false);
            // The row appears when the effective language is in LanguageGroups.CHINESE, or when a
            // script other than UNCHANGED is already set, so a non-default choice stays visible
            // for any language.
            if (!LanguageGroups.CHINESE.contains(context.effectiveLanguage()) && context.chineseScript == ColorScheme.UNCHANGED) {
                e2.a0(860755219);
                e2.p(false);
            } else {
                e2.a0(860293939);
                List scripts = java.util.Arrays.asList(ColorScheme.values());
                ColorScheme script = context.chineseScript;
                Object scriptLabel = e2.O();
                if (scriptLabel == empty) {
                    scriptLabel = new SettingDescriber((byte) 16);
                    e2.k0(scriptLabel);
                }
                kotlin.jvm.functions.Function1 scriptLabels = (kotlin.jvm.functions.Function1) scriptLabel;
                Object scriptDescription = e2.O();
                if (scriptDescription == empty) {
                    scriptDescription = new SettingDescriber((byte) 17);
                    e2.k0(scriptDescription);
                }
                kotlin.jvm.functions.Function1 scriptDescriptions = (kotlin.jvm.functions.Function1) scriptDescription;
                ActionHelper.choiceRow("Chinese characters", scripts, script, scriptLabels, this.onChineseScriptChange, null, null, scriptDescriptions, false, null, null, e2, 12585990, 3936);
                // The divider sits inside the branch, so hiding the row also drops its divider;
                // the spell-out switch below follows the same pattern.
                ActionHelper.divider(0, 1, e2, false);
                e2.p(false);
            }

            ActionHelper.switchRow("Clean up speech", context.repairSpeech, this.onCleanUpSpeechChange, null, "Drops “um”, “uh” and false starts.", null, false, e2, 24582, 104);
            ActionHelper.divider(0, 1, e2, false);
            ActionHelper.switchRow("Spoken punctuation", context.spokenPunctuation, this.onSpokenPunctuationChange, null, "Say “comma”, “period” or “new line”. English only.", null, false, e2, 24582, 104);
            ActionHelper.divider(0, 1, e2, false);
            ModelFileSet defaults = ModelCatalog.manifest;
            List models = ModelCatalog.modelIds;
            if (ModelCatalog.isEnabled()) {
                e2.a0(861656141);
                DictationSettingsKt.grammarModelSection(context, this.grammarModel, this.onGrammarModelChange, this.onShowDownloads, e2, 0);
                ActionHelper.divider(0, 1, e2, false);
                e2.p(false);
            } else {
                e2.a0(861815667);
                e2.p(false);
            }

            ActionHelper.switchRow("Write numbers as digits", context.numbersAsDigits, this.onNumbersAsDigitsChange, null, "“six pm” becomes “6 pm”. English only.", null, false, e2, 24582, 104);
            if (context.numbersAsDigits) {
                e2.a0(862332220);
                ActionHelper.divider(0, 1, e2, false);
                ActionHelper.switchRow("Spell out one to nine", context.smallNumbersAsWords, this.onSpellOutSmallNumbersChange, null, "“two ideas” stays as said; “5 pm” and “23 chairs” stay digits.", null, false, e2, 24582, 104);
                e2.p(false);
            } else {
                e2.a0(862754099);
                e2.p(false);
            }

            ActionHelper.divider(0, 1, e2, false);
            ActionHelper.switchRow("Spoken emoji", context.spokenEmoji, this.onSpokenEmojiChange, null, "“crying emoji” becomes 😭.", null, false, e2, 24582, 104);
        } else {
            e2.U();
        }

        return Unit.INSTANCE;
    }
}
