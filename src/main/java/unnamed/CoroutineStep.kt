/*
 * Routes each upstream value through one fixed mapping chosen by stepIndex, then hands the result
 * to the downstream collector in next. Step 0 unwraps store states: it forwards data, rethrows
 * failures and rejects every other known state. Step 1 forwards a dictation phase, and step 2
 * passes on only true booleans. Step 3 turns a preference snapshot into an AppSettings value,
 * filling a default for every missing or unknown entry, and any other index parses usage
 * statistics from the same kind of snapshot. next must be assigned before the first collect call,
 * and the value type must match what the chosen step casts to.
 */
package unnamed

/** Flow collector that maps each upstream value according to [stepIndex] and passes it to [next]. */
class CoroutineStep<T>(val stepIndex: Int) : SettingsCollector<T> {
        /**
         * Typed as Any? because each step forwards a different type. Calling collect before this
         * is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var next: SettingsCollector<Any?>
        override suspend fun collect(value: T) {
            // Each branch casts value with as, so a value of the wrong type throws
            // ClassCastException before anything reaches next.
            when (stepIndex) {
                0 -> {
                    val state = value as StoreState<*, *>
                    // Rethrowing the stored cause sends the original exception back up through the
                    // emitter, which ends this collection.
                    if (state is FailedState) throw state.cause
                    if (state is DataState) {
                        // Only the data payload goes downstream, never the state wrapper.
                        next.collect(state.value)
                    } else if (state is InitialState || state is PendingState || state is ClosedState) {
                        // These states are treated as impossible at this point, and error throws
                        // IllegalStateException.
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        // Reached only by a StoreState subtype that none of the checks above
                        // matches.
                        throw NoWhenBranchMatchedException()
                    }
                }
                1 -> {
                    // Forwards only the phase and drops the rest of the dictation state.
                    val phase = (value as DictationState).phase
                    next.collect(phase)
                }
                // Works as a filter: true is forwarded and false is silently dropped.
                2 -> if (value as Boolean) next.collect(value)
                3 -> {
                    val prefs = value as SettingsSeed
                    // A missing URL becomes an empty string rather than null.
                    val gatewayUrl = prefs[SettingKeys.gatewayUrlKey].orEmpty()
                    // Records only whether a token ciphertext is stored; the ciphertext itself is
                    // not copied into the settings.
                    val hasToken = prefs[SettingKeys.gatewayTokenCiphertextKey] != null
                    // The raw and possibly null stored values are passed straight to the
                    // LayoutState lookups.
                    val language = LayoutState.findByCode(prefs[SettingKeys.transcriptionLanguageKey])
                    val translateTo = LayoutState.findByCode(prefs[SettingKeys.translateToKey])
                    val style = LayoutState.findByName(prefs[SettingKeys.writingStyleKey])
                    // A missing or whitespace-only value gives FALLBACK. The match ignores case,
                    // so "FORMAL" selects an entry keyed "formal", and an unknown name also gives
                    // FALLBACK.
                    val dictationTone = prefs[SettingKeys.dictationToneKey]
                        ?.takeIf { it.trim().isNotEmpty() }
                        ?.let { name ->
                            DictationTone.ALL.firstOrNull { it.key.equals(name, ignoreCase = true) }
                                ?: DictationTone.FALLBACK
                        }
                        ?: DictationTone.FALLBACK
                    // Unlike the tone lookup, this match is exact and case-sensitive, so a stored
                    // "Default" does not match a key "default".
                    val microphone = prefs[SettingKeys.microphonePreferenceKey]
                        ?.let { name -> InputSource2.ALL.firstOrNull { it.key == name } }
                        ?: InputSource2.FALLBACK
                    // Matched by equality on value, so a missing entry (null) can match only an
                    // option whose value is null; otherwise FALLBACK is used.
                    val retentionDays = prefs[SettingKeys.audioRetentionHoursKey]
                    val audioRetention = AudioRetention.ALL.firstOrNull { it.value == retentionDays }
                        ?: AudioRetention.FALLBACK
                    val modelIdleTimeout = prefs[SettingKeys.modelIdleTimeoutKey]
                        ?.let { name -> ModelIdleTimeout.ALL.firstOrNull { it.key == name } }
                        ?: ModelIdleTimeout.FALLBACK
                    // Each boolean has its own default when unset, so flags differ, for example
                    // onboarding defaults to false and local transcription to true.
                    val onboardingComplete = prefs[SettingKeys.onboardingCompleteKey] ?: false

                    // Capability (last engine + readiness) & local model.
                    val lastEngine = prefs[SettingKeys.lastEngineKey].orEmpty()
                    val lastEngineReady = prefs[SettingKeys.lastEngineReadyKey] ?: false
                    val lastStreamingSupported = prefs[SettingKeys.lastStreamingSupportedKey] ?: false
                    // Kept nullable with no default, so an unset check time stays null in the
                    // settings.
                    val lastEngineCheckedAt = prefs[SettingKeys.lastEngineCheckedAtKey]
                    // A missing set becomes empty, so readers never see null languages.
                    val modelLanguages = prefs[SettingKeys.modelLanguagesKey] ?: emptySet()
                    val modelDetectsLanguage = prefs[SettingKeys.modelDetectsLanguageKey] ?: false
                    val localTranscriptionEnabled = prefs[SettingKeys.localTranscriptionEnabledKey] ?: true
                    val localModelId = prefs[SettingKeys.localModelIdKey].orEmpty()
                    // An unknown or missing quality key falls back to ModelOptions.FALLBACK.
                    val transcriptionQuality = prefs[SettingKeys.transcriptionQualityKey]
                        ?.let { name -> ModelOptions.ALL.firstOrNull { it.key == name } }
                        ?: ModelOptions.FALLBACK
                    val customVocabulary = prefs[SettingKeys.customVocabularyKey].orEmpty()
                    val syncWhisperDictionary = prefs[SettingKeys.syncWhisperDictionaryKey] ?: true
                    val repairSpeech = prefs[SettingKeys.repairSpeechKey] ?: true
                    val numbersAsDigits = prefs[SettingKeys.numbersAsDigitsKey] ?: false
                    val spokenEmoji = prefs[SettingKeys.spokenEmojiKey] ?: false

                    // Keyboard layout / behavior.
                    val numberRowEnabled = prefs[SettingKeys.keyboardNumberRowKey] ?: true
                    // An unrecognised height key resolves to KeyboardHeight.DEFAULT, while split
                    // mode and the other enumerated settings use FALLBACK.
                    val keyboardHeightMode = prefs[SettingKeys.keyboardHeightKey]
                        ?.let { name -> KeyboardHeight.ALL.firstOrNull { it.key == name } }
                        ?: KeyboardHeight.DEFAULT
                    val splitKeyboardMode = prefs[SettingKeys.keyboardSplitKey]
                        ?.let { name -> SplitKeyboardMode.ALL.firstOrNull { it.key == name } }
                        ?: SplitKeyboardMode.FALLBACK
                    val dynamicColorEnabled = prefs[SettingKeys.keyboardDynamicColorKey] ?: false
                    val suggestionsEnabled = prefs[SettingKeys.keyboardSuggestionsKey] ?: true
                    val correctionsEnabled = prefs[SettingKeys.keyboardCorrectionsKey] ?: true
                    val numberKeyHintsEnabled = prefs[SettingKeys.keyboardNumberKeyHintsKey] ?: true
                    val longPressSymbolsEnabled = prefs[SettingKeys.keyboardLongPressSymbolsKey] ?: false
                    // The personal dictionary is copied as a raw string and is not split here.
                    val personalDictionary = prefs[SettingKeys.keyboardPersonalDictionaryKey].orEmpty()
                    val asciiEmojiEnabled = prefs[SettingKeys.keyboardAsciiEmojiKey] ?: true
                    val swipeTypingEnabled = prefs[SettingKeys.keyboardSwipeTypingKey] ?: true
                    val clipboardChipEnabled = prefs[SettingKeys.keyboardClipboardChipKey] ?: true
                    // The history flag and the stored items below are read independently, so items
                    // can be present while the flag is off.
                    val clipboardHistoryEnabled = prefs[SettingKeys.keyboardClipboardHistoryKey] ?: true
                    // Clipboard items are stored joined by the record separator character.
                    val clipboardHistory = prefs[SettingKeys.keyboardClipboardHistoryItemsKey]
                        ?.split("\u001e")
                        ?.filter { it.isNotEmpty() }
                        .orEmpty()
                    val dismissedClipboardText = prefs[SettingKeys.keyboardClipboardDismissedKey].orEmpty()
                    // Entries are newline-separated and empty pieces are dropped, so "a\n\nb"
                    // gives [a, b] and a missing value gives an empty list.
                    val emojiRecents = prefs[SettingKeys.keyboardEmojiRecentsKey]
                        ?.split('\n')
                        ?.filter { it.isNotEmpty() }
                        .orEmpty()

                    // Opt-in telemetry; off by default.
                    val telemetryEnabled = prefs[SettingKeys.telemetryEnabledKey] ?: false
                    val telemetryAsked = prefs[SettingKeys.telemetryAskedKey] ?: false
                    // The raw and possibly null snippet string is handed to parseSnippets as is.
                    val snippets = parseSnippets(prefs[SettingKeys.snippetsKey])

                    // Named arguments make the order irrelevant, but each field must be passed
                    // here, because a field omitted from this call would silently take whatever
                    // default AppSettings declares.
                    val settings = AppSettings(
                        gatewayUrl = gatewayUrl,
                        hasToken = hasToken,
                        language = language,
                        translateTo = translateTo,
                        writingStyle = style,
                        dictationTone = dictationTone,
                        microphonePreference = microphone,
                        audioRetention = audioRetention,
                        modelIdleTimeout = modelIdleTimeout,
                        onboardingComplete = onboardingComplete,
                        lastEngine = lastEngine,
                        lastEngineReady = lastEngineReady,
                        lastStreamingSupported = lastStreamingSupported,
                        lastEngineCheckedAt = lastEngineCheckedAt,
                        modelLanguages = modelLanguages,
                        modelDetectsLanguage = modelDetectsLanguage,
                        localTranscriptionEnabled = localTranscriptionEnabled,
                        localModelId = localModelId,
                        transcriptionQuality = transcriptionQuality,
                        customVocabulary = customVocabulary,
                        syncWhisperDictionary = syncWhisperDictionary,
                        numberRowEnabled = numberRowEnabled,
                        keyboardHeight = keyboardHeightMode,
                        splitKeyboard = splitKeyboardMode,
                        dynamicColorEnabled = dynamicColorEnabled,
                        suggestionsEnabled = suggestionsEnabled,
                        correctionsEnabled = correctionsEnabled,
                        numberKeyHintsEnabled = numberKeyHintsEnabled,
                        longPressSymbolsEnabled = longPressSymbolsEnabled,
                        personalDictionary = personalDictionary,
                        asciiEmojiEnabled = asciiEmojiEnabled,
                        swipeTypingEnabled = swipeTypingEnabled,
                        clipboardChipEnabled = clipboardChipEnabled,
                        clipboardHistoryEnabled = clipboardHistoryEnabled,
                        clipboardHistory = clipboardHistory,
                        dismissedClipboardText = dismissedClipboardText,
                        emojiRecents = emojiRecents,
                        repairSpeech = repairSpeech,
                        numbersAsDigits = numbersAsDigits,
                        spokenEmoji = spokenEmoji,
                        telemetryEnabled = telemetryEnabled,
                        telemetryAsked = telemetryAsked,
                        snippets = snippets,
                    )
                    // Emits one AppSettings object for each preference snapshot received.
                    next.collect(settings)
                }
                else -> {
                    // Catches every index other than 0 to 3, including negative ones, so a
                    // mistyped stepIndex lands here and fails on the cast if the value is not a
                    // SettingsSeed.
                    val prefs = value as SettingsSeed
                    val diag = prefs[UsageKeys.diagnosticKey]
                    // The diagnostic value may be null when unset, and parseUsageStats receives it
                    // unchanged.
                    val usage = LayoutState.parseUsageStats(diag)
                    next.collect(usage)
                }
            }
        }
    }
