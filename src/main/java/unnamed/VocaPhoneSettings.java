/*
 * Holds keyboard, dictation, clipboard and onboarding preferences as 87 final fields, filled
 * positionally by the full constructor or with factory values by the no-argument one.
 * selectedModel looks up the on-device model only while local transcription is on, and
 * supportedLanguages and availableLanguages build language sets from that lookup.
 * effectiveLanguage and effectiveTranslateTo check the raw language and translateTo choices
 * against those sets and fall back when a choice is not in the relevant set. equals, hashCode and
 * toString walk the fields in constructor parameter order, which differs in places from
 * declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class VocaPhoneSettings {
    /**
     * Must be non-null: hasUsableToken calls its length and hashCode calls its hashCode directly.
     */
    public final String gatewayUrl;

    /**
     * A bare flag; hasUsableToken counts it only together with a non-empty gatewayUrl.
     */
    public final boolean hasToken;

    /**
     * Requested recognition language; effectiveLanguage swaps it for AUTOMATIC when the
     * recognizer's supported set is non-empty and lacks its code.
     */
    public final HostRegistry language;

    /**
     * Requested translation target; effectiveTranslateTo keeps it only when it is
     * TranslationDefaults.NO_TARGET or its code is in availableLanguages.
     */
    public final HostRegistry translateTo;

    public final ParsedMode style;

    public final boolean repairSpeech;

    public final boolean pauseStopRepair;

    public final boolean fixGrammar;

    public final boolean grammarModelRequested;

    public final boolean grammarSureOnly;

    public final boolean numbersAsDigits;

    public final boolean smallNumbersAsWords;

    public final boolean stopAfterPause;

    public final AppConfig maximumRecordingLength;

    public final boolean spokenEmoji;

    public final boolean spokenPunctuation;

    public final ColorScheme chineseScript;

    public final CharsetKind dictationTone;

    public final AudioRouteType microphone;

    public final LevelType audioRetention;

    public final TagType modelIdleTimeout;

    /**
     * Returned by supportedLanguages only when selectedModel is null, for example with local
     * transcription off; hashCode calls its hashCode, so it must be non-null.
     */
    public final Set modelLanguages;

    public final boolean modelDetectsLanguage;

    public final boolean lastEngineReady;

    public final boolean lastStreamingSupported;

    /**
     * Nullable: equals compares it through pe1.j, and hashCode adds 0 for null instead of
     * dereferencing it.
     */
    public final Long lastEngineCheckedAtMillis;

    /**
     * Nullable, handled the same way as lastEngineCheckedAtMillis in equals and hashCode.
     */
    public final Integer gatewayMaximumDurationSeconds;

    /**
     * Gate for selectedModel: while false, no catalog lookup happens and every language method
     * takes its no-model path.
     */
    public final boolean localTranscriptionEnabled;

    /**
     * Name passed to ModelCatalog2.findModelByName, read only while localTranscriptionEnabled is
     * true.
     */
    public final String localModelId;

    public final String retiredModelReplacement;

    public final Speed transcriptionQuality;

    public final String customVocabulary;

    /**
     * Selects which string activeDictionary returns: true gives personalDictionary, false gives
     * customVocabulary.
     */
    public final boolean syncWhisperDictionary;

    public final boolean useNearbyText;

    public final boolean numberRowEnabled;

    public final Density2 keyboardHeight;

    public final LogLevel splitKeyboard;

    public final boolean dynamicColorEnabled;

    public final boolean suggestionsEnabled;

    public final boolean correctionsEnabled;

    public final AnimationSpeed autocorrectStrength;

    public final boolean doubleSpacePeriod;

    public final String blockedSuggestions;

    public final boolean typingGrammar;

    public final boolean writingClarity;

    public final boolean writingEngagement;

    public final boolean writingDelivery;

    public final boolean writingSerialComma;

    public final boolean writingTone;

    public final boolean typoAutoFix;

    public final boolean numberKeyHintsEnabled;

    public final boolean longPressSymbolsEnabled;

    public final boolean quickAccentsEnabled;

    public final boolean keySoundEnabled;

    public final boolean learnTypingFixes;

    public final boolean suggestSwearWords;

    public final boolean autoCapitalizeEnabled;

    public final String personalDictionary;

    public final boolean asciiEmojiEnabled;

    public final boolean swipeTypingEnabled;

    public final boolean clipboardChipEnabled;

    public final boolean clipboardHistoryEnabled;

    /**
     * Raw List stored as the caller's own object; equals and hashCode read it on each call, so
     * changing its contents after construction changes this object's equality and hash. The other
     * List and Set fields behave the same way.
     */
    public final List clipboardHistory;

    public final String dismissedClipboardText;

    public final List emojiRecents;

    public final boolean telemetryEnabled;

    public final boolean telemetryAsked;

    public final List snippets;

    public final List replacements;

    public final boolean automaticInsertion;

    public final EditableFieldMode bubbleBehavior;

    public final Set excludedPackages;

    public final boolean disclosureAccepted;

    public final List clipboardEntries;

    public final FieldFilter clipboardRetention;

    public final List keyboardLayouts;

    public final String activeKeyboardLayout;

    public final boolean keyHapticsEnabled;

    public final boolean keyPopupEnabled;

    public final boolean spaceCursorEnabled;

    public final boolean emojiSuggestionsEnabled;

    public final boolean onboardingComplete;

    public final String onboardingStage;

    public final boolean onboardingIntroSeen;

    public final String lastEngine;

    /**
     * Starts as Side.OFF in the no-argument constructor; hashCode calls its hashCode, so like the
     * other typed settings it must be non-null.
     */
    public final Side oneHandedMode;

    /**
     * Plain int, last in the constructor, equals, hashCode and toString; the no-argument
     * constructor sets it to 0.
     */
    public final int emojiSkinTone;

    /**
     * Languages a translation may target. It uses the selected local model's translationTargets
     * and falls back to an empty set when no model is selected or that call yields null.
     * effectiveTranslateTo treats a target missing from this set as no target.
     */
    public final Set availableLanguages() {
        Set langs = null;
        ModelSpec model = selectedModel();
        if (model != null) {
            langs = model.translationTargets();
        }
        if (langs == null) {
            langs = SetsKt.emptySet();
        }
        return langs;
    }

    /**
     * Finds the on-device model by localModelId, but only while localTranscriptionEnabled is true;
     * otherwise it returns null without touching the catalog. supportedLanguages,
     * availableLanguages and isReady all call it, so a null result, from either branch, sends each
     * of them down its no-model path.
     */
    public final ModelSpec selectedModel() {
        List models;
        if (localTranscriptionEnabled) {
            models = ModelCatalog2.models;
            return ModelCatalog2.findModelByName(localModelId);
        }
        return null;
    }

    /**
     * Languages the active recognizer accepts, resolved in this order. First, the selected model's
     * own languages set if it is non-empty. Next, an empty set for non-Whisper engines and for ids
     * containing "large-v3". Then LanguageSupport's allowed languages less
     * cantoneseOnly for other Whisper models. Finally,
     * modelLanguages when no local model is selected.
     */
    public final Set supportedLanguages() {
        ModelSpec mod = selectedModel();
        if (mod != null) {
            Set preferredLangs = mod.languages;
            // An empty languages set is not taken as the answer; control falls through to the
            // engine and id test below.
            if (!preferredLangs.isEmpty()) {
                return preferredLangs;
            }
            // The engine test runs first, so a non-Whisper model never reaches the id test.
            if (mod.engine != EngineType.WHISPER || StringsKt.contains(mod.id, "large-v3", false)) {
                return SetsKt.emptySet();
            } else {
                // Reached only for a Whisper model whose id lacks "large-v3" and whose own
                // languages set is empty; the result is a new set, and neither input set is
                // changed.
                return SetsKt.minus((Set) LanguageSupport.allowedLanguages$delegate.getValue(), (Iterable) LanguageSupport.cantoneseOnly);
            }
        }

        // Reached whenever no local model is selected, so modelLanguages then decides what
        // effectiveLanguage accepts.
        return modelLanguages;
    }

    /**
     * Keeps the chosen language when it is AUTOMATIC, when supportedLanguages is empty, or when
     * its code is in that set; otherwise returns AUTOMATIC. An empty set means no restriction
     * here, so a non-Whisper model or a large-v3 model with no languages of its own never forces
     * AUTOMATIC. Example: with a two-code set that lacks language.code the result is AUTOMATIC,
     * while the same language against an empty set is returned unchanged.
     */
    public final HostRegistry effectiveLanguage() {
        Set modelLangs = supportedLanguages();
        HostRegistry lang = language;
        return lang == HostRegistry.AUTOMATIC || modelLangs.isEmpty() || modelLangs.contains(lang.code)
                ? lang
                : HostRegistry.AUTOMATIC;
    }

    /**
     * Returns the target's code, or an empty string when there is no usable target. Unlike
     * effectiveLanguage, an empty set rejects every target here. Example: with no model selected
     * availableLanguages is empty, so any translateTo other than NO_TARGET is demoted and the
     * method returns an empty string.
     */
    public final String effectiveTranslateTo() {
        HostRegistry tgt;
        Set skip = availableLanguages();
        HostRegistry target = translateTo;
        // A target whose code is missing from availableLanguages is demoted to NO_TARGET;
        // NO_TARGET itself skips the lookup.
        if (target != TranslationDefaults.NO_TARGET && !skip.contains(target.code)) {
            tgt = TranslationDefaults.NO_TARGET;
        } else {
            tgt = target;
        }
        // NO_TARGET, whether chosen or reached by demotion, becomes null so the next test returns
        // an empty string rather than NO_TARGET's code.
        if (tgt == TranslationDefaults.NO_TARGET) {
            tgt = null;
        }
        if (tgt == null) {
            return "";
        }
        return tgt.code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VocaPhoneSettings)) {
            return false;
        } else {
            VocaPhoneSettings o = (VocaPhoneSettings) other;
            if (!pe1.j(this.gatewayUrl, o.gatewayUrl)) {
                return false;
            } else if (this.hasToken != o.hasToken) {
                return false;
            } else if (this.language != o.language) {
                return false;
            } else if (this.translateTo != o.translateTo) {
                return false;
            } else if (this.style != o.style) {
                return false;
            } else if (this.repairSpeech != o.repairSpeech) {
                return false;
            } else if (this.pauseStopRepair != o.pauseStopRepair) {
                return false;
            } else if (this.fixGrammar != o.fixGrammar) {
                return false;
            } else if (this.grammarModelRequested != o.grammarModelRequested) {
                return false;
            } else if (this.grammarSureOnly != o.grammarSureOnly) {
                return false;
            } else if (this.numbersAsDigits != o.numbersAsDigits) {
                return false;
            } else if (this.smallNumbersAsWords != o.smallNumbersAsWords) {
                return false;
            } else if (this.stopAfterPause != o.stopAfterPause) {
                return false;
            } else if (this.maximumRecordingLength != o.maximumRecordingLength) {
                return false;
            } else if (this.spokenEmoji != o.spokenEmoji) {
                return false;
            } else if (this.spokenPunctuation != o.spokenPunctuation) {
                return false;
            } else if (this.chineseScript != o.chineseScript) {
                return false;
            } else if (this.dictationTone != o.dictationTone) {
                return false;
            } else if (this.microphone != o.microphone) {
                return false;
            } else if (this.audioRetention != o.audioRetention) {
                return false;
            } else if (this.modelIdleTimeout != o.modelIdleTimeout) {
                return false;
            } else if (this.onboardingComplete != o.onboardingComplete) {
                return false;
            } else if (!pe1.j(this.onboardingStage, o.onboardingStage)) {
                return false;
            } else if (this.onboardingIntroSeen != o.onboardingIntroSeen) {
                return false;
            } else if (!pe1.j(this.lastEngine, o.lastEngine)) {
                return false;
            } else if (this.lastEngineReady != o.lastEngineReady) {
                return false;
            } else if (this.lastStreamingSupported != o.lastStreamingSupported) {
                return false;
            } else if (!pe1.j(this.lastEngineCheckedAtMillis, o.lastEngineCheckedAtMillis)) {
                return false;
            } else if (!pe1.j(this.modelLanguages, o.modelLanguages)) {
                return false;
            } else if (this.modelDetectsLanguage != o.modelDetectsLanguage) {
                return false;
            } else if (!pe1.j(this.gatewayMaximumDurationSeconds, o.gatewayMaximumDurationSeconds)) {
                return false;
            } else if (this.localTranscriptionEnabled != o.localTranscriptionEnabled) {
                return false;
            } else if (!pe1.j(this.localModelId, o.localModelId)) {
                return false;
            } else if (!pe1.j(this.retiredModelReplacement, o.retiredModelReplacement)) {
                return false;
            } else if (this.transcriptionQuality != o.transcriptionQuality) {
                return false;
            } else if (!pe1.j(this.customVocabulary, o.customVocabulary)) {
                return false;
            } else if (this.syncWhisperDictionary != o.syncWhisperDictionary) {
                return false;
            } else if (this.useNearbyText != o.useNearbyText) {
                return false;
            } else if (this.numberRowEnabled != o.numberRowEnabled) {
                return false;
            } else if (this.keyboardHeight != o.keyboardHeight) {
                return false;
            } else if (this.splitKeyboard != o.splitKeyboard) {
                return false;
            } else if (this.dynamicColorEnabled != o.dynamicColorEnabled) {
                return false;
            } else if (this.suggestionsEnabled != o.suggestionsEnabled) {
                return false;
            } else if (this.correctionsEnabled != o.correctionsEnabled) {
                return false;
            } else if (this.autocorrectStrength != o.autocorrectStrength) {
                return false;
            } else if (this.doubleSpacePeriod != o.doubleSpacePeriod) {
                return false;
            } else if (!pe1.j(this.blockedSuggestions, o.blockedSuggestions)) {
                return false;
            } else if (this.typingGrammar != o.typingGrammar) {
                return false;
            } else if (this.writingClarity != o.writingClarity) {
                return false;
            } else if (this.writingEngagement != o.writingEngagement) {
                return false;
            } else if (this.writingDelivery != o.writingDelivery) {
                return false;
            } else if (this.writingSerialComma != o.writingSerialComma) {
                return false;
            } else if (this.writingTone != o.writingTone) {
                return false;
            } else if (this.typoAutoFix != o.typoAutoFix) {
                return false;
            } else if (this.numberKeyHintsEnabled != o.numberKeyHintsEnabled) {
                return false;
            } else if (this.longPressSymbolsEnabled != o.longPressSymbolsEnabled) {
                return false;
            } else if (this.quickAccentsEnabled != o.quickAccentsEnabled) {
                return false;
            } else if (this.keySoundEnabled != o.keySoundEnabled) {
                return false;
            } else if (this.learnTypingFixes != o.learnTypingFixes) {
                return false;
            } else if (this.suggestSwearWords != o.suggestSwearWords) {
                return false;
            } else if (this.autoCapitalizeEnabled != o.autoCapitalizeEnabled) {
                return false;
            } else if (!pe1.j(this.personalDictionary, o.personalDictionary)) {
                return false;
            } else if (this.asciiEmojiEnabled != o.asciiEmojiEnabled) {
                return false;
            } else if (this.swipeTypingEnabled != o.swipeTypingEnabled) {
                return false;
            } else if (this.clipboardChipEnabled != o.clipboardChipEnabled) {
                return false;
            } else if (this.clipboardHistoryEnabled != o.clipboardHistoryEnabled) {
                return false;
            } else if (!pe1.j(this.clipboardHistory, o.clipboardHistory)) {
                return false;
            } else if (!pe1.j(this.dismissedClipboardText, o.dismissedClipboardText)) {
                return false;
            } else if (!pe1.j(this.emojiRecents, o.emojiRecents)) {
                return false;
            } else if (this.telemetryEnabled != o.telemetryEnabled) {
                return false;
            } else if (this.telemetryAsked != o.telemetryAsked) {
                return false;
            } else if (!pe1.j(this.snippets, o.snippets)) {
                return false;
            } else if (!pe1.j(this.replacements, o.replacements)) {
                return false;
            } else if (this.automaticInsertion != o.automaticInsertion) {
                return false;
            } else if (this.bubbleBehavior != o.bubbleBehavior) {
                return false;
            } else if (!pe1.j(this.excludedPackages, o.excludedPackages)) {
                return false;
            } else if (this.disclosureAccepted != o.disclosureAccepted) {
                return false;
            } else if (!pe1.j(this.clipboardEntries, o.clipboardEntries)) {
                return false;
            } else if (this.clipboardRetention != o.clipboardRetention) {
                return false;
            } else if (!pe1.j(this.keyboardLayouts, o.keyboardLayouts)) {
                return false;
            } else if (!pe1.j(this.activeKeyboardLayout, o.activeKeyboardLayout)) {
                return false;
            } else if (this.keyHapticsEnabled != o.keyHapticsEnabled) {
                return false;
            } else if (this.keyPopupEnabled != o.keyPopupEnabled) {
                return false;
            } else if (this.spaceCursorEnabled != o.spaceCursorEnabled) {
                return false;
            } else if (this.emojiSuggestionsEnabled != o.emojiSuggestionsEnabled) {
                return false;
            } else if (this.oneHandedMode != o.oneHandedMode) {
                return false;
            } else {
                // Only reached when every earlier field matched, so the final answer rests on the
                // primitive emojiSkinTone alone.
                return this.emojiSkinTone == o.emojiSkinTone;
            }
        }
    }

    /**
     * Returns one vocabulary string, not a merge: personalDictionary when syncWhisperDictionary is
     * true, customVocabulary otherwise, with the other value ignored. Example: with the
     * no-argument defaults syncWhisperDictionary is true, so personalDictionary is returned.
     */
    public final String activeDictionary() {
        if (this.syncWhisperDictionary) {
            return this.personalDictionary;
        }
        return this.customVocabulary;
    }

    /**
     * True only when gatewayUrl is non-empty and hasToken is true; either alone gives false.
     * Example: the no-argument defaults leave hasToken false, so this is false until both are set.
     * A null gatewayUrl throws NullPointerException at length().
     */
    public final boolean hasUsableToken() {
        return this.gatewayUrl.length() > 0 && this.hasToken;
    }

    @Override
    public final int hashCode() {
        // gatewayUrl seeds the hash; it and the other non-nullable fields are dereferenced
        // directly, so a null in any of them throws NullPointerException here.
        var _h = gatewayUrl.hashCode() * 31;
        _h = HashUtils.hashBoolean(_h, 31, hasToken);
        _h = (language.hashCode()+_h) * 31;
        _h = (translateTo.hashCode() +_h) * 31;
        _h = (style.hashCode() +_h) * 31;
        _h = HashUtils.hashBoolean(_h, 31, repairSpeech);
        _h = HashUtils.hashBoolean(_h, 31, pauseStopRepair);
        _h = HashUtils.hashBoolean(_h, 31, fixGrammar);
        _h = HashUtils.hashBoolean(_h, 31, grammarModelRequested);
        _h = HashUtils.hashBoolean(_h, 31, grammarSureOnly);
        _h = HashUtils.hashBoolean(_h, 31, numbersAsDigits);
        _h = HashUtils.hashBoolean(_h, 31, smallNumbersAsWords);
        _h = HashUtils.hashBoolean(_h, 31, stopAfterPause);
        _h = (maximumRecordingLength.hashCode()+_h) * 31;
        _h = HashUtils.hashBoolean(_h, 31, spokenEmoji);
        _h = HashUtils.hashBoolean(_h, 31, spokenPunctuation);
        _h = (chineseScript.hashCode() +_h) * 31;
        _h = (dictationTone.hashCode() +_h) * 31;
        _h = (microphone.hashCode() +_h) * 31;
        _h = (audioRetention.hashCode() +_h) * 31;
        _h = (modelIdleTimeout.hashCode() +_h) * 31;
        _h = HashUtils.hashBoolean(_h, 31, onboardingComplete);
        _h = HashUtils.hashString(_h, 31, onboardingStage);
        _h = HashUtils.hashBoolean(_h, 31, onboardingIntroSeen);
        _h = HashUtils.hashString(_h, 31, lastEngine);
        _h = HashUtils.hashBoolean(_h, 31, lastEngineReady);
        _h = HashUtils.hashBoolean(_h, 31, lastStreamingSupported);
        var checkedAt = this.lastEngineCheckedAtMillis;
        // lastEngineCheckedAtMillis and, below, gatewayMaximumDurationSeconds are the only fields
        // null-guarded inline; a null adds 0.
        _h = (_h + (checkedAt == null ? 0 : checkedAt.hashCode())) * 31;
        _h = (this.modelLanguages.hashCode() + _h) * 31;
        _h = HashUtils.hashBoolean(_h, 31, modelDetectsLanguage);
        Object maxDuration = this.gatewayMaximumDurationSeconds;
        _h = ((_h + (maxDuration != null ? maxDuration.hashCode() : 0)) * 31);
        _h = HashUtils.hashBoolean(_h, 31, localTranscriptionEnabled);
        _h = HashUtils.hashString(_h, 31, localModelId);
        _h = HashUtils.hashString(_h, 31, retiredModelReplacement);
        _h = (transcriptionQuality.hashCode()+_h) * 31;
        _h = HashUtils.hashString(_h, 31, customVocabulary);
        _h = HashUtils.hashBoolean(_h, 31, syncWhisperDictionary);
        _h = HashUtils.hashBoolean(_h, 31, useNearbyText);
        _h = HashUtils.hashBoolean(_h, 31, numberRowEnabled);
        _h = (keyboardHeight.hashCode()+_h) * 31;
        _h = (splitKeyboard.hashCode() +_h) * 31;
        _h = HashUtils.hashBoolean(_h, 31, dynamicColorEnabled);
        _h = HashUtils.hashBoolean(_h, 31, suggestionsEnabled);
        _h = HashUtils.hashBoolean(_h, 31, correctionsEnabled);
        _h = (autocorrectStrength.hashCode() +_h) * 31;
        _h = HashUtils.hashBoolean(_h, 31, doubleSpacePeriod);
        _h = HashUtils.hashString(_h, 31, blockedSuggestions);
        _h = HashUtils.hashBoolean(_h, 31, typingGrammar);
        _h = HashUtils.hashBoolean(_h, 31, writingClarity);
        _h = HashUtils.hashBoolean(_h, 31, writingEngagement);
        _h = HashUtils.hashBoolean(_h, 31, writingDelivery);
        _h = HashUtils.hashBoolean(_h, 31, writingSerialComma);
        _h = HashUtils.hashBoolean(_h, 31, writingTone);
        _h = HashUtils.hashBoolean(_h, 31, typoAutoFix);
        _h = HashUtils.hashBoolean(_h, 31, numberKeyHintsEnabled);
        _h = HashUtils.hashBoolean(_h, 31, longPressSymbolsEnabled);
        _h = HashUtils.hashBoolean(_h, 31, quickAccentsEnabled);
        _h = HashUtils.hashBoolean(_h, 31, keySoundEnabled);
        _h = HashUtils.hashBoolean(_h, 31, learnTypingFixes);
        _h = HashUtils.hashBoolean(_h, 31, suggestSwearWords);
        _h = HashUtils.hashBoolean(_h, 31, autoCapitalizeEnabled);
        _h = HashUtils.hashString(_h, 31, personalDictionary);
        _h = HashUtils.hashBoolean(_h, 31, asciiEmojiEnabled);
        _h = HashUtils.hashBoolean(_h, 31, swipeTypingEnabled);
        _h = HashUtils.hashBoolean(_h, 31, clipboardChipEnabled);
        _h = HashUtils.hashBoolean(_h, 31, clipboardHistoryEnabled);
        _h = HashUtils.hashList(clipboardHistory, _h, 31);
        _h = HashUtils.hashString(_h, 31, dismissedClipboardText);
        _h = HashUtils.hashList(emojiRecents, _h, 31);
        _h = HashUtils.hashBoolean(_h, 31, telemetryEnabled);
        _h = HashUtils.hashBoolean(_h, 31, telemetryAsked);
        _h = HashUtils.hashList(snippets, _h, 31);
        _h = HashUtils.hashList(replacements, _h, 31);
        _h = HashUtils.hashBoolean(_h, 31, automaticInsertion);
        _h = (bubbleBehavior.hashCode() + _h) * 31;
        _h = (excludedPackages.hashCode() + _h) * 31;
        _h = HashUtils.hashBoolean(_h, 31, disclosureAccepted);
        _h = HashUtils.hashList(clipboardEntries, _h, 31);
        _h = (clipboardRetention.hashCode() +_h) * 31;
        // Nested call: keyboardLayouts is folded first and activeKeyboardLayout is then folded
        // onto that result, matching their order in equals.
        _h = HashUtils.hashString(HashUtils.hashList(keyboardLayouts, _h, 31), 31, activeKeyboardLayout);
        _h = HashUtils.hashBoolean(_h, 31, keyHapticsEnabled);
        _h = HashUtils.hashBoolean(_h, 31, keyPopupEnabled);
        _h = HashUtils.hashBoolean(_h, 31, spaceCursorEnabled);
        _h = HashUtils.hashBoolean(_h, 31, emojiSuggestionsEnabled);
        _h = (oneHandedMode.hashCode() + _h) * 31;
        // The last field is added without a trailing multiply; Integer.hashCode of an int is the
        // int itself, so a running value of 62 with emojiSkinTone 3 gives 65.
        return Integer.hashCode(emojiSkinTone) + _h;
    }

    @Override
    public final String toString() {
        return "VocaPhoneSettings(gatewayUrl=" + this.gatewayUrl + ", hasToken=" + this.hasToken + ", language=" + this.language + ", translateTo=" + this.translateTo + ", style=" + this.style + ", repairSpeech=" + this.repairSpeech + ", pauseStopRepair=" + this.pauseStopRepair + ", fixGrammar=" + this.fixGrammar + ", grammarModelRequested=" + this.grammarModelRequested + ", grammarSureOnly=" + this.grammarSureOnly + ", numbersAsDigits=" + this.numbersAsDigits + ", smallNumbersAsWords=" + this.smallNumbersAsWords + ", stopAfterPause=" + this.stopAfterPause + ", maximumRecordingLength=" + this.maximumRecordingLength + ", spokenEmoji=" + this.spokenEmoji + ", spokenPunctuation=" + this.spokenPunctuation + ", chineseScript=" + this.chineseScript + ", dictationTone=" + this.dictationTone + ", microphone=" + this.microphone + ", audioRetention=" + this.audioRetention + ", modelIdleTimeout=" + this.modelIdleTimeout + ", onboardingComplete=" + this.onboardingComplete + ", onboardingStage=" + this.onboardingStage + ", onboardingIntroSeen=" + this.onboardingIntroSeen + ", lastEngine=" + this.lastEngine + ", lastEngineReady=" + this.lastEngineReady + ", lastStreamingSupported=" + this.lastStreamingSupported + ", lastEngineCheckedAtMillis=" + this.lastEngineCheckedAtMillis + ", modelLanguages=" + this.modelLanguages + ", modelDetectsLanguage=" + this.modelDetectsLanguage + ", gatewayMaximumDurationSeconds=" + this.gatewayMaximumDurationSeconds + ", localTranscriptionEnabled=" + this.localTranscriptionEnabled + ", localModelId=" + this.localModelId + ", retiredModelReplacement=" + this.retiredModelReplacement + ", transcriptionQuality=" + this.transcriptionQuality + ", customVocabulary=" + this.customVocabulary + ", syncWhisperDictionary=" + this.syncWhisperDictionary + ", useNearbyText=" + this.useNearbyText + ", numberRowEnabled=" + this.numberRowEnabled + ", keyboardHeight=" + this.keyboardHeight + ", splitKeyboard=" + this.splitKeyboard + ", dynamicColorEnabled=" + this.dynamicColorEnabled + ", suggestionsEnabled=" + this.suggestionsEnabled + ", correctionsEnabled=" + this.correctionsEnabled + ", autocorrectStrength=" + this.autocorrectStrength + ", doubleSpacePeriod=" + this.doubleSpacePeriod + ", blockedSuggestions=" + this.blockedSuggestions + ", typingGrammar=" + this.typingGrammar + ", writingClarity=" + this.writingClarity + ", writingEngagement=" + this.writingEngagement + ", writingDelivery=" + this.writingDelivery + ", writingSerialComma=" + this.writingSerialComma + ", writingTone=" + this.writingTone + ", typoAutoFix=" + this.typoAutoFix + ", numberKeyHintsEnabled=" + this.numberKeyHintsEnabled + ", longPressSymbolsEnabled=" + this.longPressSymbolsEnabled + ", quickAccentsEnabled=" + this.quickAccentsEnabled + ", keySoundEnabled=" + this.keySoundEnabled + ", learnTypingFixes=" + this.learnTypingFixes + ", suggestSwearWords=" + this.suggestSwearWords + ", autoCapitalizeEnabled=" + this.autoCapitalizeEnabled + ", personalDictionary=" + this.personalDictionary + ", asciiEmojiEnabled=" + this.asciiEmojiEnabled + ", swipeTypingEnabled=" + this.swipeTypingEnabled + ", clipboardChipEnabled=" + this.clipboardChipEnabled + ", clipboardHistoryEnabled=" + this.clipboardHistoryEnabled + ", clipboardHistory=" + this.clipboardHistory + ", dismissedClipboardText=" + this.dismissedClipboardText + ", emojiRecents=" + this.emojiRecents + ", telemetryEnabled=" + this.telemetryEnabled + ", telemetryAsked=" + this.telemetryAsked + ", snippets=" + this.snippets + ", replacements=" + this.replacements + ", automaticInsertion=" + this.automaticInsertion + ", bubbleBehavior=" + this.bubbleBehavior + ", excludedPackages=" + this.excludedPackages + ", disclosureAccepted=" + this.disclosureAccepted + ", clipboardEntries=" + this.clipboardEntries + ", clipboardRetention=" + this.clipboardRetention + ", keyboardLayouts=" + this.keyboardLayouts + ", activeKeyboardLayout=" + this.activeKeyboardLayout + ", keyHapticsEnabled=" + this.keyHapticsEnabled + ", keyPopupEnabled=" + this.keyPopupEnabled + ", spaceCursorEnabled=" + this.spaceCursorEnabled + ", emojiSuggestionsEnabled=" + this.emojiSuggestionsEnabled + ", oneHandedMode=" + this.oneHandedMode + ", emojiSkinTone=" + this.emojiSkinTone + ")";
    }

    /**
     * Stores each argument as given, with no null checks and no copying, so the caller's lists and
     * sets become this object's fields. Parameter order is not declaration order:
     * onboardingComplete, onboardingStage, onboardingIntroSeen and lastEngine come right after
     * modelIdleTimeout, and modelLanguages and modelDetectsLanguage follow
     * lastEngineCheckedAtMillis. Long runs of adjacent booleans accept each other's values without
     * a compile error, so a swapped pair shows up only at run time.
     */
    public VocaPhoneSettings(String gatewayUrl, boolean hasToken, HostRegistry language, HostRegistry translateTo, ParsedMode style, boolean repairSpeech, boolean pauseStopRepair, boolean fixGrammar, boolean grammarModelRequested, boolean grammarSureOnly, boolean numbersAsDigits, boolean smallNumbersAsWords, boolean stopAfterPause, AppConfig maximumRecordingLength, boolean spokenEmoji, boolean spokenPunctuation, ColorScheme chineseScript, CharsetKind dictationTone, AudioRouteType microphone, LevelType audioRetention, TagType modelIdleTimeout, boolean onboardingComplete, String onboardingStage, boolean onboardingIntroSeen, String lastEngine, boolean lastEngineReady, boolean lastStreamingSupported, Long lastEngineCheckedAtMillis, Set modelLanguages, boolean modelDetectsLanguage, Integer gatewayMaximumDurationSeconds, boolean localTranscriptionEnabled, String localModelId, String retiredModelReplacement, Speed transcriptionQuality, String customVocabulary, boolean syncWhisperDictionary, boolean useNearbyText, boolean numberRowEnabled, Density2 keyboardHeight, LogLevel splitKeyboard, boolean dynamicColorEnabled, boolean suggestionsEnabled, boolean correctionsEnabled, AnimationSpeed autocorrectStrength, boolean doubleSpacePeriod, String blockedSuggestions, boolean typingGrammar, boolean writingClarity, boolean writingEngagement, boolean writingDelivery, boolean writingSerialComma, boolean writingTone, boolean typoAutoFix, boolean numberKeyHintsEnabled, boolean longPressSymbolsEnabled, boolean quickAccentsEnabled, boolean keySoundEnabled, boolean learnTypingFixes, boolean suggestSwearWords, boolean autoCapitalizeEnabled, String personalDictionary, boolean asciiEmojiEnabled, boolean swipeTypingEnabled, boolean clipboardChipEnabled, boolean clipboardHistoryEnabled, List clipboardHistory, String dismissedClipboardText, List emojiRecents, boolean telemetryEnabled, boolean telemetryAsked, List snippets, List replacements, boolean automaticInsertion, EditableFieldMode bubbleBehavior, Set excludedPackages, boolean disclosureAccepted, List clipboardEntries, FieldFilter clipboardRetention, List keyboardLayouts, String activeKeyboardLayout, boolean keyHapticsEnabled, boolean keyPopupEnabled, boolean spaceCursorEnabled, boolean emojiSuggestionsEnabled, Side oneHandedMode, int emojiSkinTone) {
        this.gatewayUrl = gatewayUrl;
        this.hasToken = hasToken;
        this.language = language;
        this.translateTo = translateTo;
        this.style = style;
        this.repairSpeech = repairSpeech;
        this.pauseStopRepair = pauseStopRepair;
        this.fixGrammar = fixGrammar;
        this.grammarModelRequested = grammarModelRequested;
        this.grammarSureOnly = grammarSureOnly;
        this.numbersAsDigits = numbersAsDigits;
        this.smallNumbersAsWords = smallNumbersAsWords;
        this.stopAfterPause = stopAfterPause;
        this.maximumRecordingLength = maximumRecordingLength;
        this.spokenEmoji = spokenEmoji;
        this.spokenPunctuation = spokenPunctuation;
        this.chineseScript = chineseScript;
        this.dictationTone = dictationTone;
        this.microphone = microphone;
        this.audioRetention = audioRetention;
        this.modelIdleTimeout = modelIdleTimeout;
        this.onboardingComplete = onboardingComplete;
        this.onboardingStage = onboardingStage;
        this.onboardingIntroSeen = onboardingIntroSeen;
        this.lastEngine = lastEngine;
        this.lastEngineReady = lastEngineReady;
        this.lastStreamingSupported = lastStreamingSupported;
        this.lastEngineCheckedAtMillis = lastEngineCheckedAtMillis;
        this.modelLanguages = modelLanguages;
        this.modelDetectsLanguage = modelDetectsLanguage;
        this.gatewayMaximumDurationSeconds = gatewayMaximumDurationSeconds;
        this.localTranscriptionEnabled = localTranscriptionEnabled;
        this.localModelId = localModelId;
        this.retiredModelReplacement = retiredModelReplacement;
        this.transcriptionQuality = transcriptionQuality;
        this.customVocabulary = customVocabulary;
        this.syncWhisperDictionary = syncWhisperDictionary;
        this.useNearbyText = useNearbyText;
        this.numberRowEnabled = numberRowEnabled;
        this.keyboardHeight = keyboardHeight;
        this.splitKeyboard = splitKeyboard;
        this.dynamicColorEnabled = dynamicColorEnabled;
        this.suggestionsEnabled = suggestionsEnabled;
        this.correctionsEnabled = correctionsEnabled;
        this.autocorrectStrength = autocorrectStrength;
        this.doubleSpacePeriod = doubleSpacePeriod;
        this.blockedSuggestions = blockedSuggestions;
        this.typingGrammar = typingGrammar;
        this.writingClarity = writingClarity;
        this.writingEngagement = writingEngagement;
        this.writingDelivery = writingDelivery;
        this.writingSerialComma = writingSerialComma;
        this.writingTone = writingTone;
        this.typoAutoFix = typoAutoFix;
        this.numberKeyHintsEnabled = numberKeyHintsEnabled;
        this.longPressSymbolsEnabled = longPressSymbolsEnabled;
        this.quickAccentsEnabled = quickAccentsEnabled;
        this.keySoundEnabled = keySoundEnabled;
        this.learnTypingFixes = learnTypingFixes;
        this.suggestSwearWords = suggestSwearWords;
        this.autoCapitalizeEnabled = autoCapitalizeEnabled;
        this.personalDictionary = personalDictionary;
        this.asciiEmojiEnabled = asciiEmojiEnabled;
        this.swipeTypingEnabled = swipeTypingEnabled;
        this.clipboardChipEnabled = clipboardChipEnabled;
        this.clipboardHistoryEnabled = clipboardHistoryEnabled;
        this.clipboardHistory = clipboardHistory;
        this.dismissedClipboardText = dismissedClipboardText;
        this.emojiRecents = emojiRecents;
        this.telemetryEnabled = telemetryEnabled;
        this.telemetryAsked = telemetryAsked;
        this.snippets = snippets;
        this.replacements = replacements;
        this.automaticInsertion = automaticInsertion;
        this.bubbleBehavior = bubbleBehavior;
        this.excludedPackages = excludedPackages;
        this.disclosureAccepted = disclosureAccepted;
        this.clipboardEntries = clipboardEntries;
        this.clipboardRetention = clipboardRetention;
        this.keyboardLayouts = keyboardLayouts;
        this.activeKeyboardLayout = activeKeyboardLayout;
        this.keyHapticsEnabled = keyHapticsEnabled;
        this.keyPopupEnabled = keyPopupEnabled;
        this.spaceCursorEnabled = spaceCursorEnabled;
        this.emojiSuggestionsEnabled = emojiSuggestionsEnabled;
        this.oneHandedMode = oneHandedMode;
        this.emojiSkinTone = emojiSkinTone;
    }

    /**
     * Factory defaults, passed positionally: 87 values in parameter order, so inserting a
     * parameter shifts every later default onto the wrong field. Example: the first five values
     * fill gatewayUrl, hasToken, language, translateTo and style. List fields default to an empty list and
     * set fields to an empty set. lastEngineCheckedAtMillis and gatewayMaximumDurationSeconds start null.
     * Local transcription starts enabled with an empty localModelId.
     */
    public VocaPhoneSettings() {
        // Traced with these values: translateTo is NO_TARGET, so effectiveTranslateTo returns an
        // empty string; hasToken is false, so hasUsableToken is false; localTranscriptionEnabled
        // is true, so selectedModel still asks the catalog, and isReady depends on that lookup
        // alone.
        this(
                "", false, HostRegistry.DEFAULT, TranslationDefaults.NO_TARGET, ParsedMode.DEFAULT,
                true, true, false, false, false,
                false, false, false, AppConfig.DEFAULT, false,
                false, ColorScheme.DEFAULT, CharsetKind.DEFAULT, AudioRouteType.DEFAULT, LevelType.DEFAULT,
                TagType.DEFAULT, false, "", false, "",
                false, false, null, SetsKt.emptySet(), false,
                null, true, "", "", Speed.DEFAULT,
                "", true, true, true, Density2.DEFAULT,
                LogLevel.DEFAULT, false, true, true, AnimationSpeed.DEFAULT,
                true, "", false, true, false,
                false, false, true, false, true,
                false, false, false, true, false,
                true, "", true, true, true,
                true, CollectionsKt.emptyList(), "", CollectionsKt.emptyList(), false,
                false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), true, EditableFieldMode.EVERY_EDITABLE_FIELD, SetsKt.emptySet(),
                false, CollectionsKt.emptyList(), FieldFilter.DEFAULT, CollectionsKt.emptyList(), "",
                true, true, true, true, Side.OFF, 0
        );
    }

    /** Dictation can run: an on-device model is selected or a gateway is paired (the page's Dictate waits for it). */
    public final boolean isReady() {
        // The model lookup runs first, and hasUsableToken is consulted only when selectedModel
        // returns null, for instance with local transcription off.
        return selectedModel() != null || hasUsableToken();
    }
}
