/*
 * Declares the DataStore Preferences keys that settings are stored under, each typed as string,
 * int, long, boolean or string set and bound to a fixed name. Inline initializers run first, then
 * the static block in its order, then the typed fields at the bottom. DataStore matches keys by
 * their name, so a typed field assigned from a raw field is the same key object, and any two keys
 * built with one name read and write one stored entry. Renaming a name string leaves values saved
 * under the old name unread.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.lang.invoke.VarHandle;

public abstract class PrefKeys {
   /**
    * String key; GATEWAY_ID below is this same object, so both names reach the gateway_url entry.
    */
   public static final Preferences.Key gatewayUrl = PreferencesKeys.stringKey("gateway_url");
   /**
    * Ciphertext and nonce live in two separate string entries; GATEWAY_TOKEN_CIPHERTEXT and
    * GATEWAY_TOKEN_IV are these two objects, so writes through either pair of names land in the
    * same entries.
    */
   public static final Preferences.Key gatewayTokenCiphertext = PreferencesKeys.stringKey("gateway_token_ciphertext");
   public static final Preferences.Key gatewayTokenNonce = PreferencesKeys.stringKey("gateway_token_nonce");
   /**
    * Language choices are stored as free strings; nothing in these keys limits them to a fixed set
    * of values.
    */
   public static final Preferences.Key transcriptionLanguage = PreferencesKeys.stringKey("transcription_language");
   public static final Preferences.Key translateTo = PreferencesKeys.stringKey("translate_to");
   public static final Preferences.Key writingStyle = PreferencesKeys.stringKey("writing_style");
   public static final Preferences.Key dictationTone = PreferencesKeys.stringKey("dictation_tone");
   public static final Preferences.Key microphonePreference = PreferencesKeys.stringKey("microphone_preference");
   /**
    * One of four int keys, along with gatewayMaximumDurationSeconds, maximumRecordingMinutes and
    * keyboardEmojiSkinTone.
    */
   public static final Preferences.Key audioRetentionHours = PreferencesKeys.intKey("audio_retention_hours");
   /**
    * Held as a string, not an int, so a numeric timeout is stored as text and has to be converted
    * by whoever reads it.
    */
   public static final Preferences.Key modelIdleTimeout = PreferencesKeys.stringKey("model_idle_timeout");
   /**
    * Completion is a boolean while the stage beside it is a string; they are separate entries, so
    * setting one does not update the other.
    */
   public static final Preferences.Key onboardingComplete = PreferencesKeys.booleanKey("onboarding_complete");
   public static final Preferences.Key onboardingStage = PreferencesKeys.stringKey("onboarding_stage");
   public static final Preferences.Key onboardingIntroSeen = PreferencesKeys.booleanKey("onboarding_intro_seen");
   /**
    * SERVER_URL, IS_PUBLIC and USE_TLS below are these three key objects, so writes through them
    * replace the last_engine, last_engine_ready and last_streaming_supported values.
    */
   public static final Preferences.Key lastEngine = PreferencesKeys.stringKey("last_engine");
   public static final Preferences.Key lastEngineReady = PreferencesKeys.booleanKey("last_engine_ready");
   public static final Preferences.Key lastStreamingSupported = PreferencesKeys.booleanKey("last_streaming_supported");
   /**
    * Blank final assigned in the static block; any field that reads it, such as PORT, must sit
    * textually below that block.
    */
   public static final Preferences.Key lastEngineCheckedAt;
   /**
    * One of three string-set keys, with telemetryMilestones and excludedPackages; LABELS is the
    * same object.
    */
   public static final Preferences.Key modelLanguages;
   public static final Preferences.Key modelDetectsLanguage;
   /**
    * Int key that TIMEOUT also refers to, so both names read the same
    * gateway_maximum_duration_seconds value.
    */
   public static final Preferences.Key gatewayMaximumDurationSeconds;
   public static final Preferences.Key localTranscriptionEnabled;
   /**
    * STORED_VALUE is this key object, so writing or clearing STORED_VALUE changes the
    * local_model_id entry.
    */
   public static final Preferences.Key localModelId;
   public static final Preferences.Key retiredModelReplacement;
   public static final Preferences.Key transcriptionQuality;
   /**
    * Custom vocabulary is one string entry, not a string set, so any list it holds is packed into
    * that single text value.
    */
   public static final Preferences.Key customVocabulary;
   public static final Preferences.Key syncWhisperDictionary;
   public static final Preferences.Key useNearbyText;
   public static final Preferences.Key repairSpeech;
   public static final Preferences.Key dictationPauseStopRepair;
   public static final Preferences.Key fixGrammar;
   public static final Preferences.Key grammarModelRequested;
   public static final Preferences.Key grammarSureOnly;
   public static final Preferences.Key numbersAsDigits;
   public static final Preferences.Key smallNumbersAsWords;
   /**
    * String key, unlike the boolean number-format flags just above it.
    */
   public static final Preferences.Key chineseScript;
   public static final Preferences.Key stopAfterPause;
   /**
    * Int key; the key itself sets no range on the stored integer.
    */
   public static final Preferences.Key maximumRecordingMinutes;
   public static final Preferences.Key spokenEmoji;
   public static final Preferences.Key spokenPunctuation;
   public static final Preferences.Key keyboardNumberRow;
   /**
    * Height and split are strings, so their settings are stored as text choices rather than
    * numbers or booleans.
    */
   public static final Preferences.Key keyboardHeight;
   public static final Preferences.Key keyboardSplit;
   public static final Preferences.Key keyboardDynamicColor;
   public static final Preferences.Key keyboardSuggestions;
   public static final Preferences.Key keyboardCorrections;
   /**
    * Strength is kept as a string rather than a number.
    */
   public static final Preferences.Key keyboardAutocorrectStrength;
   public static final Preferences.Key keyboardDoubleSpacePeriod;
   /**
    * Blocked suggestions share one string entry, unlike the string-set keys used for excluded
    * packages and telemetry milestones.
    */
   public static final Preferences.Key keyboardBlockedSuggestions;
   public static final Preferences.Key keyboardTypingGrammar;
   public static final Preferences.Key writingClarity;
   public static final Preferences.Key writingEngagement;
   public static final Preferences.Key writingDelivery;
   public static final Preferences.Key writingSerialComma;
   public static final Preferences.Key writingTone;
   public static final Preferences.Key typoAutoFix;
   public static final Preferences.Key keyboardNumberKeyHints;
   public static final Preferences.Key keyboardLongPressSymbols;
   public static final Preferences.Key keyboardQuickAccents;
   public static final Preferences.Key keyboardKeySound;
   public static final Preferences.Key keyboardLearnTypingFixes;
   public static final Preferences.Key keyboardSuggestSwearWords;
   public static final Preferences.Key keyboardAutoCapitalize;
   /**
    * The personal dictionary is a single string entry, not a string set.
    */
   public static final Preferences.Key keyboardPersonalDictionary;
   public static final Preferences.Key keyboardAsciiEmoji;
   public static final Preferences.Key keyboardSwipeTyping;
   public static final Preferences.Key keyboardClipboardChip;
   public static final Preferences.Key keyboardClipboardHistory;
   /**
    * Stored under keyboard_clipboard_history_items and reached again by LEGACY_CLIPBOARD_HISTORY,
    * while CLIPBOARD_HISTORY is keyboardClipboardEntries, a different name, so the two histories
    * never overwrite each other.
    */
   public static final Preferences.Key keyboardClipboardHistoryItems;
   public static final Preferences.Key keyboardClipboardDismissed;
   public static final Preferences.Key keyboardEmojiRecents;
   public static final Preferences.Key telemetryEnabled;
   public static final Preferences.Key telemetryAsked;
   /**
    * String-set key: each milestone name is held at most once, since a set keeps no duplicates.
    */
   public static final Preferences.Key telemetryMilestones;
   /**
    * Snippets and replacements each sit in one string entry.
    */
   public static final Preferences.Key snippets;
   public static final Preferences.Key replacements;
   public static final Preferences.Key automaticInsertion;
   public static final Preferences.Key bubbleBehavior;
   /**
    * String-set key, so excluding the same package twice still leaves a single element.
    */
   public static final Preferences.Key excludedPackages;
   public static final Preferences.Key disclosureAccepted;
   /**
    * Blank final set in the static block; STORED_LONG is this object and is typed Long to match.
    */
   public static final Preferences.Key lastReportedProcessExitAt;
   public static final Preferences.Key keyboardClipboardEntries;
   /**
    * CLIPBOARD_RETENTION below is this same string key.
    */
   public static final Preferences.Key keyboardClipboardRetention;
   public static final Preferences.Key keyboardLayouts;
   public static final Preferences.Key keyboardActiveLayout;
   public static final Preferences.Key keyboardKeyHaptics;
   public static final Preferences.Key keyboardKeyPopup;
   public static final Preferences.Key keyboardSpaceCursor;
   public static final Preferences.Key keyboardEmojiSuggestions;
   /**
    * One-handed mode is a string, not a boolean like the toggles around it.
    */
   public static final Preferences.Key keyboardOneHanded;
   /**
    * Int key, the last field the static block assigns.
    */
   public static final Preferences.Key keyboardEmojiSkinTone;

   static {
      // A long key, like lastReportedProcessExitAt below; the keys around it are other types.
      Preferences.Key checkedAtKey = PreferencesKeys.longKey("last_engine_checked_at");
      // Orders the key's construction before it is published to the static field.
      VarHandle.storeStoreFence();
      lastEngineCheckedAt = checkedAtKey;
      // From here each field is assigned once, in this order; reading a blank final by name before
      // its assignment would not compile.
      modelLanguages = PreferencesKeys.stringSetKey("model_languages");
      modelDetectsLanguage = PreferencesKeys.booleanKey("model_detects_language");
      gatewayMaximumDurationSeconds = PreferencesKeys.intKey("gateway_maximum_duration_seconds");
      localTranscriptionEnabled = PreferencesKeys.booleanKey("local_transcription_enabled");
      localModelId = PreferencesKeys.stringKey("local_model_id");
      retiredModelReplacement = PreferencesKeys.stringKey("retired_model_replacement");
      transcriptionQuality = PreferencesKeys.stringKey("transcription_quality");
      customVocabulary = PreferencesKeys.stringKey("custom_vocabulary");
      // These boolean toggles hold only true or false, and an entry never written reads back as
      // absent, so each reader chooses its own default.
      syncWhisperDictionary = PreferencesKeys.booleanKey("sync_whisper_dictionary");
      useNearbyText = PreferencesKeys.booleanKey("use_nearby_text");
      repairSpeech = PreferencesKeys.booleanKey("repair_speech");
      dictationPauseStopRepair = PreferencesKeys.booleanKey("dictation_pause_stop_repair");
      fixGrammar = PreferencesKeys.booleanKey("fix_grammar");
      grammarModelRequested = PreferencesKeys.booleanKey("grammar_model_requested");
      grammarSureOnly = PreferencesKeys.booleanKey("grammar_sure_only");
      numbersAsDigits = PreferencesKeys.booleanKey("numbers_as_digits");
      smallNumbersAsWords = PreferencesKeys.booleanKey("small_numbers_as_words");
      chineseScript = PreferencesKeys.stringKey("chinese_script");
      stopAfterPause = PreferencesKeys.booleanKey("stop_after_pause");
      maximumRecordingMinutes = PreferencesKeys.intKey("maximum_recording_minutes");
      spokenEmoji = PreferencesKeys.booleanKey("spoken_emoji");
      spokenPunctuation = PreferencesKeys.booleanKey("spoken_punctuation");
      keyboardNumberRow = PreferencesKeys.booleanKey("keyboard_number_row");
      keyboardHeight = PreferencesKeys.stringKey("keyboard_height");
      keyboardSplit = PreferencesKeys.stringKey("keyboard_split");
      keyboardDynamicColor = PreferencesKeys.booleanKey("keyboard_dynamic_color");
      keyboardSuggestions = PreferencesKeys.booleanKey("keyboard_suggestions");
      keyboardCorrections = PreferencesKeys.booleanKey("keyboard_corrections");
      keyboardAutocorrectStrength = PreferencesKeys.stringKey("keyboard_autocorrect_strength");
      keyboardDoubleSpacePeriod = PreferencesKeys.booleanKey("keyboard_double_space_period");
      keyboardBlockedSuggestions = PreferencesKeys.stringKey("keyboard_blocked_suggestions");
      keyboardTypingGrammar = PreferencesKeys.booleanKey("keyboard_typing_grammar");
      writingClarity = PreferencesKeys.booleanKey("writing_clarity");
      writingEngagement = PreferencesKeys.booleanKey("writing_engagement");
      writingDelivery = PreferencesKeys.booleanKey("writing_delivery");
      writingSerialComma = PreferencesKeys.booleanKey("writing_serial_comma");
      writingTone = PreferencesKeys.booleanKey("writing_tone");
      typoAutoFix = PreferencesKeys.booleanKey("typo_auto_fix");
      keyboardNumberKeyHints = PreferencesKeys.booleanKey("keyboard_number_key_hints");
      keyboardLongPressSymbols = PreferencesKeys.booleanKey("keyboard_long_press_symbols");
      keyboardQuickAccents = PreferencesKeys.booleanKey("keyboard_quick_accents");
      keyboardKeySound = PreferencesKeys.booleanKey("keyboard_key_sound");
      keyboardLearnTypingFixes = PreferencesKeys.booleanKey("keyboard_learn_typing_fixes");
      keyboardSuggestSwearWords = PreferencesKeys.booleanKey("keyboard_suggest_swear_words");
      keyboardAutoCapitalize = PreferencesKeys.booleanKey("keyboard_auto_capitalize");
      keyboardPersonalDictionary = PreferencesKeys.stringKey("keyboard_personal_dictionary");
      keyboardAsciiEmoji = PreferencesKeys.booleanKey("keyboard_ascii_emoji");
      keyboardSwipeTyping = PreferencesKeys.booleanKey("keyboard_swipe_typing");
      keyboardClipboardChip = PreferencesKeys.booleanKey("keyboard_clipboard_chip");
      keyboardClipboardHistory = PreferencesKeys.booleanKey("keyboard_clipboard_history");
      keyboardClipboardHistoryItems = PreferencesKeys.stringKey("keyboard_clipboard_history_items");
      keyboardClipboardDismissed = PreferencesKeys.stringKey("keyboard_clipboard_dismissed");
      keyboardEmojiRecents = PreferencesKeys.stringKey("keyboard_emoji_recents");
      telemetryEnabled = PreferencesKeys.booleanKey("telemetry_enabled");
      telemetryAsked = PreferencesKeys.booleanKey("telemetry_asked");
      telemetryMilestones = PreferencesKeys.stringSetKey("telemetry_milestones");
      snippets = PreferencesKeys.stringKey("snippets");
      replacements = PreferencesKeys.stringKey("replacements");
      automaticInsertion = PreferencesKeys.booleanKey("automatic_insertion");
      bubbleBehavior = PreferencesKeys.stringKey("bubble_behavior");
      excludedPackages = PreferencesKeys.stringSetKey("excluded_packages");
      disclosureAccepted = PreferencesKeys.booleanKey("disclosure_accepted");
      // The second long key, set up the same way as lastEngineCheckedAt.
      Preferences.Key exitAtKey = PreferencesKeys.longKey("last_reported_process_exit_at");
      VarHandle.storeStoreFence();
      lastReportedProcessExitAt = exitAtKey;
      keyboardClipboardEntries = PreferencesKeys.stringKey("keyboard_clipboard_entries");
      keyboardClipboardRetention = PreferencesKeys.stringKey("keyboard_clipboard_retention");
      keyboardLayouts = PreferencesKeys.stringKey("keyboard_layouts");
      keyboardActiveLayout = PreferencesKeys.stringKey("keyboard_active_layout");
      keyboardKeyHaptics = PreferencesKeys.booleanKey("keyboard_key_haptics");
      keyboardKeyPopup = PreferencesKeys.booleanKey("keyboard_key_popup");
      keyboardSpaceCursor = PreferencesKeys.booleanKey("keyboard_space_cursor");
      keyboardEmojiSuggestions = PreferencesKeys.booleanKey("keyboard_emoji_suggestions");
      keyboardOneHanded = PreferencesKeys.stringKey("keyboard_one_handed");
      keyboardEmojiSkinTone = PreferencesKeys.intKey("keyboard_emoji_skin_tone");
   }

   // The names the settings repository (Translator.kt) gives the keys above, typed for Kotlin, and
   // the keys only it writes, under its own names.
   public static final Preferences.Key<String> GATEWAY_ID = gatewayUrl;
   /**
    * Fields assigned from raw fields reuse those key objects, and several read finals that only
    * the static block assigns, so this block must stay below it.
    */
   public static final Preferences.Key<String> GATEWAY_TOKEN_CIPHERTEXT = gatewayTokenCiphertext;
   public static final Preferences.Key<String> GATEWAY_TOKEN_IV = gatewayTokenNonce;
   /**
    * Same key as lastEngine: it reads and writes the last_engine string.
    */
   public static final Preferences.Key<String> SERVER_URL = lastEngine;
   /**
    * Same key as lastEngineReady, the last_engine_ready boolean.
    */
   public static final Preferences.Key<Boolean> IS_PUBLIC = lastEngineReady;
   /**
    * Same key as lastStreamingSupported, the last_streaming_supported boolean.
    */
   public static final Preferences.Key<Boolean> USE_TLS = lastStreamingSupported;
   /**
    * Same key as lastEngineCheckedAt; typed Long because that name was created as a long key.
    */
   public static final Preferences.Key<Long> PORT = lastEngineCheckedAt;
   /**
    * Typed as a set of Object over a string-set key, so the elements read back are the strings
    * stored there.
    */
   public static final Preferences.Key<java.util.Set<Object>> LABELS = modelLanguages;
   /**
    * Same key as modelDetectsLanguage.
    */
   public static final Preferences.Key<Boolean> TRUST_ALL = modelDetectsLanguage;
   /**
    * Same key as gatewayMaximumDurationSeconds, the int entry.
    */
   public static final Preferences.Key<Integer> TIMEOUT = gatewayMaximumDurationSeconds;
   public static final Preferences.Key<String> STORED_VALUE = localModelId;
   /**
    * From here to PAIR_VALUE each key is new, with a name used by no raw field above, so none of
    * them shares an entry with those fields.
    */
   public static final Preferences.Key<Boolean> OPTION_FLAG = PreferencesKeys.booleanKey("option_flag");
   /**
    * A name as short as enabled matches any other key built from the same string anywhere in this
    * store.
    */
   public static final Preferences.Key<Boolean> ENABLED = PreferencesKeys.booleanKey("enabled");
   public static final Preferences.Key<String> SAVED_STRING = PreferencesKeys.stringKey("saved_string");
   public static final Preferences.Key<String> ACTIVE_KEY = PreferencesKeys.stringKey("active_key");
   public static final Preferences.Key<String> STORED_TEXT = PreferencesKeys.stringKey("stored_text");
   public static final Preferences.Key<String> PAIR_KEY = PreferencesKeys.stringKey("pair_key");
   public static final Preferences.Key<String> PAIR_VALUE = PreferencesKeys.stringKey("pair_value");
   /**
    * Same key as lastReportedProcessExitAt, the only long entry besides last_engine_checked_at.
    */
   public static final Preferences.Key<Long> STORED_LONG = lastReportedProcessExitAt;
   /**
    * These five string keys are also new names, each with its own entry.
    */
   public static final Preferences.Key<String> VALIDATED_ENTRY_KEY = PreferencesKeys.stringKey("validated_entry_key");
   public static final Preferences.Key<String> VALIDATED_ENTRY = PreferencesKeys.stringKey("validated_entry");
   public static final Preferences.Key<String> TRIMMED_ENTRY_KEY = PreferencesKeys.stringKey("trimmed_entry_key");
   public static final Preferences.Key<String> TRIMMED_ENTRY_VALUE = PreferencesKeys.stringKey("trimmed_entry_value");
   public static final Preferences.Key<String> TRIMMED_ENTRY_SOURCE = PreferencesKeys.stringKey("trimmed_entry_source");
   /**
    * Same key as keyboardClipboardRetention.
    */
   public static final Preferences.Key<String> CLIPBOARD_RETENTION = keyboardClipboardRetention;
   /**
    * Same key as keyboardClipboardEntries, the keyboard_clipboard_entries string.
    */
   public static final Preferences.Key<String> CLIPBOARD_HISTORY = keyboardClipboardEntries;
   /**
    * Same key as keyboardClipboardHistoryItems, kept apart from CLIPBOARD_HISTORY by its different
    * name.
    */
   public static final Preferences.Key<String> LEGACY_CLIPBOARD_HISTORY = keyboardClipboardHistoryItems;
}
