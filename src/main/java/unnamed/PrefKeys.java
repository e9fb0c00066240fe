package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Name and value type of every persisted setting. Field initializers above the static block run
 * first, in textual order, so all keys are set once class initialization finishes.
 */
public abstract class PrefKeys {
   /**
    * Each key carries its name string and, through the factory method chosen, its value type. Keep
    * both unchanged when renaming a field.
    */
   public static final DataStoreKey gatewayUrl = PrefKeyFactory.stringKey("gateway_url");
   /**
    * The gateway token is held as two string entries: this ciphertext and gatewayTokenNonce below.
    */
   public static final DataStoreKey gatewayTokenCiphertext = PrefKeyFactory.stringKey("gateway_token_ciphertext");
   public static final DataStoreKey gatewayTokenNonce = PrefKeyFactory.stringKey("gateway_token_nonce");
   public static final DataStoreKey transcriptionLanguage = PrefKeyFactory.stringKey("transcription_language");
   public static final DataStoreKey translateTo = PrefKeyFactory.stringKey("translate_to");
   public static final DataStoreKey writingStyle = PrefKeyFactory.stringKey("writing_style");
   public static final DataStoreKey dictationTone = PrefKeyFactory.stringKey("dictation_tone");
   public static final DataStoreKey microphonePreference = PrefKeyFactory.stringKey("microphone_preference");
   /**
    * Int key whose name gives the unit in hours. The other int keys are
    * gateway_maximum_duration_seconds, maximum_recording_minutes and keyboard_emoji_skin_tone.
    */
   public static final DataStoreKey audioRetentionHours = PrefKeyFactory.intKey("audio_retention_hours");
   /**
    * This is a string key, not an int like the retention key above, so its stored value is text.
    */
   public static final DataStoreKey modelIdleTimeout = PrefKeyFactory.stringKey("model_idle_timeout");
   public static final DataStoreKey onboardingComplete = PrefKeyFactory.booleanKey("onboarding_complete");
   public static final DataStoreKey onboardingStage = PrefKeyFactory.stringKey("onboarding_stage");
   public static final DataStoreKey onboardingIntroSeen = PrefKeyFactory.booleanKey("onboarding_intro_seen");
   public static final DataStoreKey lastEngine = PrefKeyFactory.stringKey("last_engine");
   public static final DataStoreKey lastEngineReady = PrefKeyFactory.booleanKey("last_engine_ready");
   public static final DataStoreKey lastStreamingSupported = PrefKeyFactory.booleanKey("last_streaming_supported");
   /**
    * Declared without an initializer. It is assigned in the static block, together with every key
    * declared after it.
    */
   public static final DataStoreKey lastEngineCheckedAt;
   public static final DataStoreKey modelLanguages;
   public static final DataStoreKey modelDetectsLanguage;
   public static final DataStoreKey gatewayMaximumDurationSeconds;
   public static final DataStoreKey localTranscriptionEnabled;
   public static final DataStoreKey localModelId;
   public static final DataStoreKey retiredModelReplacement;
   public static final DataStoreKey transcriptionQuality;
   public static final DataStoreKey customVocabulary;
   public static final DataStoreKey syncWhisperDictionary;
   public static final DataStoreKey useNearbyText;
   public static final DataStoreKey repairSpeech;
   public static final DataStoreKey dictationPauseStopRepair;
   public static final DataStoreKey fixGrammar;
   public static final DataStoreKey grammarModelRequested;
   public static final DataStoreKey grammarSureOnly;
   public static final DataStoreKey numbersAsDigits;
   public static final DataStoreKey smallNumbersAsWords;
   public static final DataStoreKey chineseScript;
   public static final DataStoreKey stopAfterPause;
   public static final DataStoreKey maximumRecordingMinutes;
   public static final DataStoreKey spokenEmoji;
   public static final DataStoreKey spokenPunctuation;
   public static final DataStoreKey keyboardNumberRow;
   public static final DataStoreKey keyboardHeight;
   public static final DataStoreKey keyboardSplit;
   public static final DataStoreKey keyboardDynamicColor;
   public static final DataStoreKey keyboardSuggestions;
   public static final DataStoreKey keyboardCorrections;
   public static final DataStoreKey keyboardAutocorrectStrength;
   public static final DataStoreKey keyboardDoubleSpacePeriod;
   public static final DataStoreKey keyboardBlockedSuggestions;
   public static final DataStoreKey keyboardTypingGrammar;
   public static final DataStoreKey writingClarity;
   public static final DataStoreKey writingEngagement;
   public static final DataStoreKey writingDelivery;
   public static final DataStoreKey writingSerialComma;
   public static final DataStoreKey writingTone;
   public static final DataStoreKey typoAutoFix;
   public static final DataStoreKey keyboardNumberKeyHints;
   public static final DataStoreKey keyboardLongPressSymbols;
   public static final DataStoreKey keyboardQuickAccents;
   public static final DataStoreKey keyboardKeySound;
   public static final DataStoreKey keyboardLearnTypingFixes;
   public static final DataStoreKey keyboardSuggestSwearWords;
   public static final DataStoreKey keyboardAutoCapitalize;
   public static final DataStoreKey keyboardPersonalDictionary;
   public static final DataStoreKey keyboardAsciiEmoji;
   public static final DataStoreKey keyboardSwipeTyping;
   public static final DataStoreKey keyboardClipboardChip;
   public static final DataStoreKey keyboardClipboardHistory;
   public static final DataStoreKey keyboardClipboardHistoryItems;
   public static final DataStoreKey keyboardClipboardDismissed;
   public static final DataStoreKey keyboardEmojiRecents;
   public static final DataStoreKey telemetryEnabled;
   public static final DataStoreKey telemetryAsked;
   public static final DataStoreKey telemetryMilestones;
   public static final DataStoreKey snippets;
   public static final DataStoreKey replacements;
   public static final DataStoreKey automaticInsertion;
   public static final DataStoreKey bubbleBehavior;
   public static final DataStoreKey excludedPackages;
   public static final DataStoreKey disclosureAccepted;
   public static final DataStoreKey lastReportedProcessExitAt;
   public static final DataStoreKey keyboardClipboardEntries;
   public static final DataStoreKey keyboardClipboardRetention;
   public static final DataStoreKey keyboardLayouts;
   public static final DataStoreKey keyboardActiveLayout;
   public static final DataStoreKey keyboardKeyHaptics;
   public static final DataStoreKey keyboardKeyPopup;
   public static final DataStoreKey keyboardSpaceCursor;
   public static final DataStoreKey keyboardEmojiSuggestions;
   public static final DataStoreKey keyboardOneHanded;
   public static final DataStoreKey keyboardEmojiSkinTone;

   static {
      // Built by hand rather than by PrefKeyFactory. Only name is assigned here, unlike the
      // factory-made keys around it.
      DataStoreKey checkedAtKey = new DataStoreKey();
      checkedAtKey.name = "last_engine_checked_at";
      // Orders the name store before the key is published to the static field.
      VarHandle.storeStoreFence();
      lastEngineCheckedAt = checkedAtKey;
      // One of three string-set keys, with telemetryMilestones and excludedPackages. Other
      // list-like settings here, such as snippets, replacements and keyboardLayouts, are single
      // strings.
      modelLanguages = PrefKeyFactory.stringSetKey("model_languages");
      modelDetectsLanguage = PrefKeyFactory.booleanKey("model_detects_language");
      // The name gives seconds, while maximumRecordingMinutes gives minutes, so convert before
      // comparing the two.
      gatewayMaximumDurationSeconds = PrefKeyFactory.intKey("gateway_maximum_duration_seconds");
      localTranscriptionEnabled = PrefKeyFactory.booleanKey("local_transcription_enabled");
      localModelId = PrefKeyFactory.stringKey("local_model_id");
      retiredModelReplacement = PrefKeyFactory.stringKey("retired_model_replacement");
      transcriptionQuality = PrefKeyFactory.stringKey("transcription_quality");
      customVocabulary = PrefKeyFactory.stringKey("custom_vocabulary");
      syncWhisperDictionary = PrefKeyFactory.booleanKey("sync_whisper_dictionary");
      useNearbyText = PrefKeyFactory.booleanKey("use_nearby_text");
      repairSpeech = PrefKeyFactory.booleanKey("repair_speech");
      dictationPauseStopRepair = PrefKeyFactory.booleanKey("dictation_pause_stop_repair");
      fixGrammar = PrefKeyFactory.booleanKey("fix_grammar");
      grammarModelRequested = PrefKeyFactory.booleanKey("grammar_model_requested");
      grammarSureOnly = PrefKeyFactory.booleanKey("grammar_sure_only");
      numbersAsDigits = PrefKeyFactory.booleanKey("numbers_as_digits");
      smallNumbersAsWords = PrefKeyFactory.booleanKey("small_numbers_as_words");
      chineseScript = PrefKeyFactory.stringKey("chinese_script");
      stopAfterPause = PrefKeyFactory.booleanKey("stop_after_pause");
      maximumRecordingMinutes = PrefKeyFactory.intKey("maximum_recording_minutes");
      spokenEmoji = PrefKeyFactory.booleanKey("spoken_emoji");
      spokenPunctuation = PrefKeyFactory.booleanKey("spoken_punctuation");
      keyboardNumberRow = PrefKeyFactory.booleanKey("keyboard_number_row");
      // Height, split and one-handed mode are stored as strings, not numbers or booleans.
      keyboardHeight = PrefKeyFactory.stringKey("keyboard_height");
      keyboardSplit = PrefKeyFactory.stringKey("keyboard_split");
      keyboardDynamicColor = PrefKeyFactory.booleanKey("keyboard_dynamic_color");
      keyboardSuggestions = PrefKeyFactory.booleanKey("keyboard_suggestions");
      keyboardCorrections = PrefKeyFactory.booleanKey("keyboard_corrections");
      keyboardAutocorrectStrength = PrefKeyFactory.stringKey("keyboard_autocorrect_strength");
      keyboardDoubleSpacePeriod = PrefKeyFactory.booleanKey("keyboard_double_space_period");
      keyboardBlockedSuggestions = PrefKeyFactory.stringKey("keyboard_blocked_suggestions");
      keyboardTypingGrammar = PrefKeyFactory.booleanKey("keyboard_typing_grammar");
      writingClarity = PrefKeyFactory.booleanKey("writing_clarity");
      writingEngagement = PrefKeyFactory.booleanKey("writing_engagement");
      writingDelivery = PrefKeyFactory.booleanKey("writing_delivery");
      writingSerialComma = PrefKeyFactory.booleanKey("writing_serial_comma");
      writingTone = PrefKeyFactory.booleanKey("writing_tone");
      typoAutoFix = PrefKeyFactory.booleanKey("typo_auto_fix");
      keyboardNumberKeyHints = PrefKeyFactory.booleanKey("keyboard_number_key_hints");
      keyboardLongPressSymbols = PrefKeyFactory.booleanKey("keyboard_long_press_symbols");
      keyboardQuickAccents = PrefKeyFactory.booleanKey("keyboard_quick_accents");
      keyboardKeySound = PrefKeyFactory.booleanKey("keyboard_key_sound");
      keyboardLearnTypingFixes = PrefKeyFactory.booleanKey("keyboard_learn_typing_fixes");
      keyboardSuggestSwearWords = PrefKeyFactory.booleanKey("keyboard_suggest_swear_words");
      keyboardAutoCapitalize = PrefKeyFactory.booleanKey("keyboard_auto_capitalize");
      keyboardPersonalDictionary = PrefKeyFactory.stringKey("keyboard_personal_dictionary");
      keyboardAsciiEmoji = PrefKeyFactory.booleanKey("keyboard_ascii_emoji");
      keyboardSwipeTyping = PrefKeyFactory.booleanKey("keyboard_swipe_typing");
      keyboardClipboardChip = PrefKeyFactory.booleanKey("keyboard_clipboard_chip");
      keyboardClipboardHistory = PrefKeyFactory.booleanKey("keyboard_clipboard_history");
      keyboardClipboardHistoryItems = PrefKeyFactory.stringKey("keyboard_clipboard_history_items");
      keyboardClipboardDismissed = PrefKeyFactory.stringKey("keyboard_clipboard_dismissed");
      keyboardEmojiRecents = PrefKeyFactory.stringKey("keyboard_emoji_recents");
      telemetryEnabled = PrefKeyFactory.booleanKey("telemetry_enabled");
      telemetryAsked = PrefKeyFactory.booleanKey("telemetry_asked");
      telemetryMilestones = PrefKeyFactory.stringSetKey("telemetry_milestones");
      snippets = PrefKeyFactory.stringKey("snippets");
      replacements = PrefKeyFactory.stringKey("replacements");
      automaticInsertion = PrefKeyFactory.booleanKey("automatic_insertion");
      bubbleBehavior = PrefKeyFactory.stringKey("bubble_behavior");
      excludedPackages = PrefKeyFactory.stringSetKey("excluded_packages");
      disclosureAccepted = PrefKeyFactory.booleanKey("disclosure_accepted");
      // Second hand-built key, set up the same way as lastEngineCheckedAt, with only name assigned
      // before the fence.
      DataStoreKey exitAtKey = new DataStoreKey();
      exitAtKey.name = "last_reported_process_exit_at";
      VarHandle.storeStoreFence();
      lastReportedProcessExitAt = exitAtKey;
      keyboardClipboardEntries = PrefKeyFactory.stringKey("keyboard_clipboard_entries");
      keyboardClipboardRetention = PrefKeyFactory.stringKey("keyboard_clipboard_retention");
      keyboardLayouts = PrefKeyFactory.stringKey("keyboard_layouts");
      keyboardActiveLayout = PrefKeyFactory.stringKey("keyboard_active_layout");
      keyboardKeyHaptics = PrefKeyFactory.booleanKey("keyboard_key_haptics");
      keyboardKeyPopup = PrefKeyFactory.booleanKey("keyboard_key_popup");
      keyboardSpaceCursor = PrefKeyFactory.booleanKey("keyboard_space_cursor");
      keyboardEmojiSuggestions = PrefKeyFactory.booleanKey("keyboard_emoji_suggestions");
      keyboardOneHanded = PrefKeyFactory.stringKey("keyboard_one_handed");
      // Int key, unlike the other keyboard keys, which are booleans or strings.
      keyboardEmojiSkinTone = PrefKeyFactory.intKey("keyboard_emoji_skin_tone");
   }
}
