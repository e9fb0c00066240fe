/*
 * A single FlowCollector applies one of twelve fixed transforms to every value it receives and
 * forwards the result to another collector. The constructor's stepId picks the transform once, so
 * one instance always casts its input to the same type. Several steps turn a DataStore Preferences
 * snapshot into a typed object, with a default for each missing key. Others pull one field out of
 * a settings or state object, unwrap a read result, or drop false values. The downstream collector
 * must be assigned before the first value arrives.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.lang.invoke.VarHandle
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value according to [stepId] and passes the result on to [next]. */
class SuspendStepper(val stepId: Byte) : FlowCollector<Any?> {
  /**
   * Downstream target for every transformed value; emit reads it without a check, so calling emit
   * before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var next: FlowCollector<Any?>

  /**
   * Casts the incoming value to the type the step expects, so a value of any other type throws
   * ClassCastException before anything is forwarded; each branch's last expression becomes the
   * value handed to next.
   */
  override suspend fun emit(source: Any?) {
    // Converting the Byte to Int means only 0 through 11 have their own branch; every other byte
    // value, negatives included, falls to the else branch.
    val working = when (stepId.toInt()) {
      0 -> {
        val params = source as VocaPhoneSettings
        // Keeps only the grammarSureOnly flag of the settings object.
        params.grammarSureOnly
      }
      1 -> {
        val settings = source as Preferences
        // A missing SKIP_FLAG counts as enabled, so an empty Preferences still yields a learning
        // state with isEnabled true.
        val isEnabled = settings.get(ParamKeys.SKIP_FLAG) as Boolean? ?: true
        
        val listString = settings.get(ParamKeys.WORD_ENTRIES) as String?
        val activeSuggestions = CoroutineUtils.parseList(listString)
        
        // Only the size of the parsed exceptions collection is kept; the individual entries are
        // not carried forward.
        val dismissedCountString = settings.get(ParamKeys.EXCEPTIONS) as String?
        val dismissedCount = CoroutineUtils.parseSet(dismissedCountString).size
        
        CorrectionLearningState(isEnabled, activeSuggestions, dismissedCount)
      }
      2 -> {
        val settings = source as CorrectionLearningState
        // Reduces a learning state to its enabled flag alone.
        settings.enabled
      }
      3 -> {
        // FailureResult rethrows its stored error unchanged. The three idle and internal states
        // below share one message, and any other subtype throws NoWhenBranchMatchedException.
        when (val response = source as ReadResult) {
          is FailureResult -> throw response.error
          is TaggedValue -> response.value
          is IdleState -> {
            val msg = "This is a bug in DataStore. Please file a bug at: " +
              "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            // error throws IllegalStateException with this message, so these states never reach
            // next.
            error(msg)
          }
          is NoIndex -> {
            val msg = "This is a bug in DataStore. Please file a bug at: " +
              "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            error(msg)
          }
          is SizedIntHolder -> {
            val msg = "This is a bug in DataStore. Please file a bug at: " +
              "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            error(msg)
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      4 -> {
        val prefs = source as DictationState
        // Forwards only the phase of the dictation state.
        prefs.phase
      }
      5 -> {
        val prefs = source as VocaPhoneSettings
        val localTranscriptionEnabled = prefs.localTranscriptionEnabled
        val localModelId = prefs.localModelId
        // All three values are read before the snapshot is built, so the snapshot holds one
        // consistent read of prefs.
        val hasUsableToken = prefs.hasUsableToken()

        val snapshot = SnapshotState().apply {
          this.localTranscriptionEnabled = localTranscriptionEnabled
          this.localModelId = localModelId
          this.hasUsableToken = hasUsableToken
        }
        
        // A store-store fence keeps the three field writes above from being reordered after later
        // stores, such as the one that hands the snapshot on.
        VarHandle.storeStoreFence()
        snapshot
      }
      6 -> {
        // Only true values are passed on.
        val isValid = source as Boolean
        // The cast above already throws for a non-Boolean or null value, so only an actual true
        // reaches next here.
        if (isValid) {
          source
        } else {
          // Returning here skips next.emit entirely, so a false value ends the chain for this
          // emission instead of passing on Unit or false.
          return
        }
      }
      7 -> {
        val overviewState = source as ConfigState
        // The text comes from a progressText call on unnamed.AppHelpers that takes the whole state
        // and is cast to String; the pair puts progress first and that text second.
        val message = OtherVersion.callStatic("unnamed.AppHelpers", "progressText", overviewState) as String
        Pair3(overviewState.progress, message)
      }
      8 -> {
        val params = source as Preferences
        
        // A missing gateway URL becomes an empty string rather than null.
        val gatewayUrl = params.get(PrefKeys.gatewayUrl) as String? ?: ""
        // Only whether the encrypted token exists is recorded; its content is never read here.
        val hasGatewayToken = params.get(PrefKeys.gatewayTokenCiphertext) != null
        val transcriptionHost = HostRegistry.parseHost(params.get(PrefKeys.transcriptionLanguage) as String?)
        val translateHost = HostRegistry.parseHost(params.get(PrefKeys.translateTo) as String?)
        val writingStyleMode = ParsedMode.parseMode(params.get(PrefKeys.writingStyle) as String?)
        // A missing, blank or unmatched tone all end at CharsetKind.DEFAULT: blank goes to DEFAULT
        // directly, and a failed find gives null, which the elvis also turns into DEFAULT. Unlike
        // the other enum lookups, the key match ignores letter case.
        val dictationTone = (params.get(PrefKeys.dictationTone) as String?)?.let { str ->
          if (str.isNotBlank()) CharsetKind.entries.find { it.key.equals(str, ignoreCase = true) } else CharsetKind.DEFAULT
        } ?: CharsetKind.DEFAULT
        // An exact key match; a stored value equal to no entry's key gives AudioRouteType.DEFAULT.
        val microphonePreference = AudioRouteType.entries.firstOrNull { it.key == params.get(PrefKeys.microphonePreference) as String? } ?: AudioRouteType.DEFAULT
        val audioRetentionHours = params.get(PrefKeys.audioRetentionHours) as Int?
        val audioRetentionHoursName = LevelType.entries.firstOrNull { it.code.toInt() == audioRetentionHours } ?: LevelType.DEFAULT
        val modelIdleTimeout = TagType.entries.firstOrNull { it.key == params.get(PrefKeys.modelIdleTimeout) as String? } ?: TagType.DEFAULT
        val onboardingStage = params.get(PrefKeys.onboardingStage) as String? ?: ""
        val lastEngine = params.get(PrefKeys.lastEngine) as String? ?: ""
        // Stays nullable with no default and is passed on as null when the key is absent.
        val lastEngineCheckedAt = params.get(PrefKeys.lastEngineCheckedAt) as Long?
        val gatewayMaximumDurationSeconds = params.get(PrefKeys.gatewayMaximumDurationSeconds) as Int?
        val localModelId = params.get(PrefKeys.localModelId) as String? ?: ""
        val retiredModelReplacement = params.get(PrefKeys.retiredModelReplacement) as String? ?: ""
        val customVocabulary = params.get(PrefKeys.customVocabulary) as String? ?: ""

        // Each missing Boolean key takes the literal after its elvis, and these defaults differ by
        // key: onboarding and engine flags default to false, while many transcription and keyboard
        // flags below default to true.
        val onboardingComplete = params.get(PrefKeys.onboardingComplete) as Boolean? ?: false
        val onboardingIntroSeen = params.get(PrefKeys.onboardingIntroSeen) as Boolean? ?: false
        val lastEngineReady = params.get(PrefKeys.lastEngineReady) as Boolean? ?: false
        val lastStreamingSupported = params.get(PrefKeys.lastStreamingSupported) as Boolean? ?: false
        val modelDetectsLanguage = params.get(PrefKeys.modelDetectsLanguage) as Boolean? ?: false
        val localTranscriptionEnabled = params.get(PrefKeys.localTranscriptionEnabled) as Boolean? ?: true
        val syncWhisperDictionary = params.get(PrefKeys.syncWhisperDictionary) as Boolean? ?: true
        val useNearbyText = params.get(PrefKeys.useNearbyText) as Boolean? ?: true
        val repairSpeech = params.get(PrefKeys.repairSpeech) as Boolean? ?: true
        val dictationPauseStopRepair = params.get(PrefKeys.dictationPauseStopRepair) as Boolean? ?: true
        val fixGrammar = params.get(PrefKeys.fixGrammar) as Boolean? ?: false
        val grammarModelRequested = params.get(PrefKeys.grammarModelRequested) as Boolean? ?: false
        val grammarSureOnly = params.get(PrefKeys.grammarSureOnly) as Boolean? ?: false
        val numbersAsDigits = params.get(PrefKeys.numbersAsDigits) as Boolean? ?: false
        val smallNumbersAsWords = params.get(PrefKeys.smallNumbersAsWords) as Boolean? ?: false
        val stopAfterPause = params.get(PrefKeys.stopAfterPause) as Boolean? ?: false
        // Read as a raw Int only to choose maximumRecordingMinutesName below; the Int itself is
        // not passed to the constructor.
        val maximumRecordingMinutes = params.get(PrefKeys.maximumRecordingMinutes) as Int?
        val spokenEmoji = params.get(PrefKeys.spokenEmoji) as Boolean? ?: false
        val spokenPunctuation = params.get(PrefKeys.spokenPunctuation) as Boolean? ?: false
        val keyboardNumberRow = params.get(PrefKeys.keyboardNumberRow) as Boolean? ?: true
        val keyboardDynamicColor = params.get(PrefKeys.keyboardDynamicColor) as Boolean? ?: false
        val keyboardSuggestions = params.get(PrefKeys.keyboardSuggestions) as Boolean? ?: true
        val keyboardCorrections = params.get(PrefKeys.keyboardCorrections) as Boolean? ?: true
        val keyboardDoubleSpacePeriod = params.get(PrefKeys.keyboardDoubleSpacePeriod) as Boolean? ?: true
        val keyboardTypingGrammar = params.get(PrefKeys.keyboardTypingGrammar) as Boolean? ?: false
        val writingClarity = params.get(PrefKeys.writingClarity) as Boolean? ?: true
        val writingEngagement = params.get(PrefKeys.writingEngagement) as Boolean? ?: false
        val writingDelivery = params.get(PrefKeys.writingDelivery) as Boolean? ?: false
        val writingSerialComma = params.get(PrefKeys.writingSerialComma) as Boolean? ?: false
        val writingTone = params.get(PrefKeys.writingTone) as Boolean? ?: true
        val typoAutoFix = params.get(PrefKeys.typoAutoFix) as Boolean? ?: false
        val keyboardNumberKeyHints = params.get(PrefKeys.keyboardNumberKeyHints) as Boolean? ?: true
        val keyboardLongPressSymbols = params.get(PrefKeys.keyboardLongPressSymbols) as Boolean? ?: false
        val keyboardQuickAccents = params.get(PrefKeys.keyboardQuickAccents) as Boolean? ?: false
        val keyboardKeySound = params.get(PrefKeys.keyboardKeySound) as Boolean? ?: false
        val keyboardLearnTypingFixes = params.get(PrefKeys.keyboardLearnTypingFixes) as Boolean? ?: true
        val keyboardSuggestSwearWords = params.get(PrefKeys.keyboardSuggestSwearWords) as Boolean? ?: false
        val keyboardAutoCapitalize = params.get(PrefKeys.keyboardAutoCapitalize) as Boolean? ?: true
        val keyboardAsciiEmoji = params.get(PrefKeys.keyboardAsciiEmoji) as Boolean? ?: true
        val keyboardSwipeTyping = params.get(PrefKeys.keyboardSwipeTyping) as Boolean? ?: true
        val keyboardClipboardChip = params.get(PrefKeys.keyboardClipboardChip) as Boolean? ?: true
        val keyboardClipboardHistory = params.get(PrefKeys.keyboardClipboardHistory) as Boolean? ?: true
        val telemetryEnabled = params.get(PrefKeys.telemetryEnabled) as Boolean? ?: false
        val telemetryAsked = params.get(PrefKeys.telemetryAsked) as Boolean? ?: false
        val automaticInsertion = params.get(PrefKeys.automaticInsertion) as Boolean? ?: true
        val disclosureAccepted = params.get(PrefKeys.disclosureAccepted) as Boolean? ?: false
        val keyboardKeyHaptics = params.get(PrefKeys.keyboardKeyHaptics) as Boolean? ?: true
        val keyboardKeyPopup = params.get(PrefKeys.keyboardKeyPopup) as Boolean? ?: true
        val keyboardSpaceCursor = params.get(PrefKeys.keyboardSpaceCursor) as Boolean? ?: true
        val keyboardEmojiSuggestions = params.get(PrefKeys.keyboardEmojiSuggestions) as Boolean? ?: true

        // These lookups match the stored string exactly against each entry's key; an unmatched
        // value takes that enum's DEFAULT.
        val chineseScript = ColorScheme.entries.firstOrNull { it.key == params.get(PrefKeys.chineseScript) as String? } ?: ColorScheme.DEFAULT
        val keyboardHeight = Density2.entries.firstOrNull { it.key == params.get(PrefKeys.keyboardHeight) as String? } ?: Density2.DEFAULT
        val keyboardSplit = LogLevel.entries.firstOrNull { it.key == params.get(PrefKeys.keyboardSplit) as String? } ?: LogLevel.DEFAULT
        val keyboardAutocorrectStrength = AnimationSpeed.entries.firstOrNull { it.key == params.get(PrefKeys.keyboardAutocorrectStrength) as String? } ?: AnimationSpeed.DEFAULT
        val transcriptionQuality = Speed.entries.firstOrNull { it.key == params.get(PrefKeys.transcriptionQuality) as String? } ?: Speed.DEFAULT
        // Same scheme as the retention hours: a missing or unmatched minute count gives
        // AppConfig.DEFAULT.
        val maximumRecordingMinutesName = AppConfig.entries.firstOrNull { it.code.toInt() == maximumRecordingMinutes } ?: AppConfig.DEFAULT
        // The fallback here is Side.OFF, not a DEFAULT entry.
        val oneHandedName = Side.entries.firstOrNull { it.key == params.get(PrefKeys.keyboardOneHanded) as String? } ?: Side.OFF
        // Matched against the enum constant's name, not a key, and case-sensitive; both an absent
        // value and an unmatched one give EVERY_EDITABLE_FIELD.
        val bubbleBehaviorName = (params.get(PrefKeys.bubbleBehavior) as String?)?.let { value ->
          EditableFieldMode.entries.firstOrNull { it.name == value } ?: EditableFieldMode.EVERY_EDITABLE_FIELD
        } ?: EditableFieldMode.EVERY_EDITABLE_FIELD

        // Missing string sets become empty sets rather than null.
        val modelLanguages = params.get(PrefKeys.modelLanguages) as Set<String>? ?: emptySet()
        val excludedPackages = params.get(PrefKeys.excludedPackages) as Set<String>? ?: emptySet()
        // sortedHistory works on a mutable preferences object built from params, not on params
        // itself.
        val clipboardHistory = Translator.sortedHistory(params.toMutablePreferences())
        val emojiRecentsList =
            (params.get(PrefKeys.keyboardEmojiRecents) as String?)?.split('\n')?.filter { line -> line.isNotEmpty() } ?: emptyList()
        
        val keyboardLayoutsStr = params.get(PrefKeys.keyboardLayouts) as String? ?: ""
        val keyboardLayoutsList =
            keyboardLayoutsStr.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val keyboardActiveLayout = params.get(PrefKeys.keyboardActiveLayout) as String? ?: ""
        
        val keyboardClipboardDismissed = params.get(PrefKeys.keyboardClipboardDismissed) as String? ?: ""
        val keyboardBlockedSuggestions = params.get(PrefKeys.keyboardBlockedSuggestions) as String? ?: ""
        val keyboardPersonalDictionary = params.get(PrefKeys.keyboardPersonalDictionary) as String? ?: ""
        
        // Missing becomes 0, and out-of-range values are clamped: 7 becomes 5 and -1 becomes 0.
        val keyboardEmojiSkinTone = (params.get(PrefKeys.keyboardEmojiSkinTone) as Int? ?: 0).coerceIn(0, 5)

        // This is a second call to sortedHistory on the same params, keeping only each entry's
        // value.
        val clipboardEntries = Translator.sortedHistory(params.toMutablePreferences()).map { it.name }
        val snippetsList = SnippetCodec.parse(params.get(PrefKeys.snippets) as String?)
        // Snippets and replacements are read from different keys but parsed by the same codec.
        val replacementsList = SnippetCodec.parse(params.get(PrefKeys.replacements) as String?)
        // Like the clipboard history, the retention value is built from a mutable preferences
        // object derived from params.
        val retentionFilter = Translator.retention(params.toMutablePreferences())

        // Positional, in the order of VocaPhoneSettings' constructor.
        VocaPhoneSettings(
          gatewayUrl,
          hasGatewayToken,
          transcriptionHost,
          translateHost,
          writingStyleMode,
          repairSpeech,
          dictationPauseStopRepair,
          fixGrammar,
          grammarModelRequested,
          grammarSureOnly,
          numbersAsDigits,
          smallNumbersAsWords,
          stopAfterPause,
          maximumRecordingMinutesName,
          spokenEmoji,
          spokenPunctuation,
          chineseScript,
          dictationTone,
          microphonePreference,
          audioRetentionHoursName,
          modelIdleTimeout,
          onboardingComplete,
          onboardingStage,
          onboardingIntroSeen,
          lastEngine,
          lastEngineReady,
          lastStreamingSupported,
          lastEngineCheckedAt,
          modelLanguages,
          modelDetectsLanguage,
          gatewayMaximumDurationSeconds,
          localTranscriptionEnabled,
          localModelId,
          retiredModelReplacement,
          transcriptionQuality,
          customVocabulary,
          syncWhisperDictionary,
          useNearbyText,
          keyboardNumberRow,
          keyboardHeight,
          keyboardSplit,
          keyboardDynamicColor,
          keyboardSuggestions,
          keyboardCorrections,
          keyboardAutocorrectStrength,
          keyboardDoubleSpacePeriod,
          keyboardBlockedSuggestions,
          keyboardTypingGrammar,
          writingClarity,
          writingEngagement,
          writingDelivery,
          writingSerialComma,
          writingTone,
          typoAutoFix,
          keyboardNumberKeyHints,
          keyboardLongPressSymbols,
          keyboardQuickAccents,
          keyboardKeySound,
          keyboardLearnTypingFixes,
          keyboardSuggestSwearWords,
          keyboardAutoCapitalize,
          keyboardPersonalDictionary,
          keyboardAsciiEmoji,
          keyboardSwipeTyping,
          keyboardClipboardChip,
          keyboardClipboardHistory,
          clipboardEntries,
          keyboardClipboardDismissed,
          emojiRecentsList,
          telemetryEnabled,
          telemetryAsked,
          snippetsList,
          replacementsList,
          automaticInsertion,
          bubbleBehaviorName,
          excludedPackages,
          disclosureAccepted,
          clipboardHistory,
          retentionFilter,
          keyboardLayoutsList,
          keyboardActiveLayout,
          keyboardKeyHaptics,
          keyboardKeyPopup,
          keyboardSpaceCursor,
          keyboardEmojiSuggestions,
          oneHandedName,
          keyboardEmojiSkinTone
        )
      }
      9 -> {
        val params = source as Preferences
        // A missing pairs key passes null to the parser.
        val pairsString = params.get(PairsStore.PAIRS_KEY) as String?
        ParseUtils.parseResult(pairsString)
      }
      10 -> {
        val params = source as Preferences
        // The stored usage statistics string, which may be null, is parsed into a layout state.
        val heavyString = params.get(UsageStatsRepository.USAGE_STATS_KEY) as String?
        LayoutState.parseUsageStats(heavyString)
      }
      11 -> {
        val state = source as ConfigState
        // The three constructor arguments are read from the state by field name: title, items,
        // then subtitle.
        FilterState(OtherVersion.field(state, "title"), OtherVersion.field(state, "items"), OtherVersion.field(state, "subtitle"))
      }
      else -> {
        val prefs = source as VocaPhoneSettings
        // Fallback for every stepId without its own branch: pairs the local model id with the
        // local transcription flag.
        Pair3(prefs.localModelId, prefs.localTranscriptionEnabled)
      }
    }
    // Reached by every branch except a false value in step 6 and the throwing cases of step 3, so
    // each input emits at most one value.
    next.emit(working)
  }
}
