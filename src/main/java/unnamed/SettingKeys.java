/*
 * Declares the named keys for stored settings, each wrapping a lowercase name. Most come from
 * KeyFactory.stringKey or KeyFactory.booleanKey, while five are built directly as StringWrapper
 * objects with their name set in the static block. Fields without an initializer are assigned
 * there in declaration order, after the eight inline string keys.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SettingKeys {
   /**
    * The gateway token has two keys, one named for its ciphertext and one for its nonce, besides
    * the gateway URL key.
    */
   public static final StringWrapper gatewayUrlKey = KeyFactory.stringKey("gateway_url");
   public static final StringWrapper gatewayTokenCiphertextKey = KeyFactory.stringKey("gateway_token_ciphertext");
   public static final StringWrapper gatewayTokenNonceKey = KeyFactory.stringKey("gateway_token_nonce");
   /**
    * Language, translation target, style, tone and microphone keys all go through stringKey.
    */
   public static final StringWrapper transcriptionLanguageKey = KeyFactory.stringKey("transcription_language");
   public static final StringWrapper translateToKey = KeyFactory.stringKey("translate_to");
   public static final StringWrapper writingStyleKey = KeyFactory.stringKey("writing_style");
   public static final StringWrapper dictationToneKey = KeyFactory.stringKey("dictation_tone");
   public static final StringWrapper microphonePreferenceKey = KeyFactory.stringKey("microphone_preference");
   /**
    * Declared blank here and assigned in the static block below.
    */
   public static final StringWrapper audioRetentionHoursKey;
   public static final StringWrapper modelIdleTimeoutKey;
   public static final StringWrapper onboardingCompleteKey;
   public static final StringWrapper lastEngineKey;
   public static final StringWrapper lastEngineReadyKey;
   public static final StringWrapper lastStreamingSupportedKey;

   public static final StringWrapper lastEngineCheckedAtKey;

   public static final StringWrapper modelLanguagesKey;
   public static final StringWrapper modelDetectsLanguageKey;
   public static final StringWrapper localTranscriptionEnabledKey;
   public static final StringWrapper localModelIdKey;
   public static final StringWrapper transcriptionQualityKey;
   public static final StringWrapper customVocabularyKey;
   public static final StringWrapper syncWhisperDictionaryKey;
   public static final StringWrapper repairSpeechKey;
   public static final StringWrapper numbersAsDigitsKey;
   public static final StringWrapper spokenEmojiKey;
   public static final StringWrapper keyboardNumberRowKey;
   public static final StringWrapper keyboardHeightKey;
   public static final StringWrapper keyboardSplitKey;
   public static final StringWrapper keyboardDynamicColorKey;
   public static final StringWrapper keyboardSuggestionsKey;
   public static final StringWrapper keyboardCorrectionsKey;
   public static final StringWrapper keyboardNumberKeyHintsKey;
   public static final StringWrapper keyboardLongPressSymbolsKey;
   public static final StringWrapper keyboardPersonalDictionaryKey;
   public static final StringWrapper keyboardAsciiEmojiKey;
   public static final StringWrapper keyboardSwipeTypingKey;
   public static final StringWrapper keyboardClipboardChipKey;
   public static final StringWrapper keyboardClipboardHistoryKey;
   public static final StringWrapper keyboardClipboardHistoryItemsKey;
   public static final StringWrapper keyboardClipboardDismissedKey;
   public static final StringWrapper keyboardEmojiRecentsKey;
   public static final StringWrapper telemetryEnabledKey;
   public static final StringWrapper telemetryAskedKey;
   public static final StringWrapper telemetryMilestonesKey;
   public static final StringWrapper snippetsKey;
   public static final StringWrapper lastReportedProcessExitAtKey;

   static {
      // One reused local builds each directly made key: set its value, fence, then store it in the
      // final field.
      StringWrapper key;
      (key = new StringWrapper()).value = "audio_retention_hours";
      // The fence keeps the value store ordered before the key is stored in its static field.
      VarHandle.storeStoreFence();
      audioRetentionHoursKey = key;
      modelIdleTimeoutKey = KeyFactory.stringKey("model_idle_timeout");
      // Onboarding and the last-engine ready and streaming flags use booleanKey, while the last
      // engine itself uses stringKey.
      onboardingCompleteKey = KeyFactory.booleanKey("onboarding_complete");
      lastEngineKey = KeyFactory.stringKey("last_engine");
      lastEngineReadyKey = KeyFactory.booleanKey("last_engine_ready");
      lastStreamingSupportedKey = KeyFactory.booleanKey("last_streaming_supported");
      (key = new StringWrapper()).value = "last_engine_checked_at";
      // Same direct pattern for the engine check time key.
      VarHandle.storeStoreFence();
      lastEngineCheckedAtKey = key;
      (key = new StringWrapper()).value = "model_languages";
      VarHandle.storeStoreFence();
      // Same direct pattern for the model languages key.
      modelLanguagesKey = key;
      // The two switches here are boolean keys, while the model id and quality are string keys.
      modelDetectsLanguageKey = KeyFactory.booleanKey("model_detects_language");
      localTranscriptionEnabledKey = KeyFactory.booleanKey("local_transcription_enabled");
      localModelIdKey = KeyFactory.stringKey("local_model_id");
      transcriptionQualityKey = KeyFactory.stringKey("transcription_quality");
      // Vocabulary is a string key; the dictionary sync, repair, digit and emoji options are
      // boolean keys.
      customVocabularyKey = KeyFactory.stringKey("custom_vocabulary");
      syncWhisperDictionaryKey = KeyFactory.booleanKey("sync_whisper_dictionary");
      repairSpeechKey = KeyFactory.booleanKey("repair_speech");
      numbersAsDigitsKey = KeyFactory.booleanKey("numbers_as_digits");
      spokenEmojiKey = KeyFactory.booleanKey("spoken_emoji");
      // Keyboard keys mix booleans for on/off options with strings for height, split, personal
      // dictionary, clipboard items, dismissed clipboard and emoji recents.
      keyboardNumberRowKey = KeyFactory.booleanKey("keyboard_number_row");
      keyboardHeightKey = KeyFactory.stringKey("keyboard_height");
      keyboardSplitKey = KeyFactory.stringKey("keyboard_split");
      keyboardDynamicColorKey = KeyFactory.booleanKey("keyboard_dynamic_color");
      keyboardSuggestionsKey = KeyFactory.booleanKey("keyboard_suggestions");
      keyboardCorrectionsKey = KeyFactory.booleanKey("keyboard_corrections");
      keyboardNumberKeyHintsKey = KeyFactory.booleanKey("keyboard_number_key_hints");
      keyboardLongPressSymbolsKey = KeyFactory.booleanKey("keyboard_long_press_symbols");
      keyboardPersonalDictionaryKey = KeyFactory.stringKey("keyboard_personal_dictionary");
      keyboardAsciiEmojiKey = KeyFactory.booleanKey("keyboard_ascii_emoji");
      keyboardSwipeTypingKey = KeyFactory.booleanKey("keyboard_swipe_typing");
      keyboardClipboardChipKey = KeyFactory.booleanKey("keyboard_clipboard_chip");
      keyboardClipboardHistoryKey = KeyFactory.booleanKey("keyboard_clipboard_history");
      keyboardClipboardHistoryItemsKey = KeyFactory.stringKey("keyboard_clipboard_history_items");
      keyboardClipboardDismissedKey = KeyFactory.stringKey("keyboard_clipboard_dismissed");
      keyboardEmojiRecentsKey = KeyFactory.stringKey("keyboard_emoji_recents");
      // Telemetry switches are boolean keys; milestones uses the direct pattern below.
      telemetryEnabledKey = KeyFactory.booleanKey("telemetry_enabled");
      telemetryAskedKey = KeyFactory.booleanKey("telemetry_asked");
      (key = new StringWrapper()).value = "telemetry_milestones";
      VarHandle.storeStoreFence();
      telemetryMilestonesKey = key;
      // Snippets go through stringKey; the last process-exit key is built directly.
      snippetsKey = KeyFactory.stringKey("snippets");
      (key = new StringWrapper()).value = "last_reported_process_exit_at";
      VarHandle.storeStoreFence();
      lastReportedProcessExitAtKey = key;
   }
}
