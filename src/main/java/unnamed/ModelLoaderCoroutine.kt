/*
 * Builds a speech recognizer from the model files in a directory and stores it on a ModelManager.
 * For sherpa-onnx models it assembles an OfflineModelConfig for the SherpaFamily, chooses decoding
 * settings, and then layers the shared settings onto that config before it constructs the
 * OfflineRecognizer. Any other engine loads a whisper native context bound to its own
 * single-thread executor. Two private helpers wait out a key hold, and run a spell check that
 * drops issues overlapping the word at the cursor.
 */
package unnamed

import android.view.View
import com.cytavex.vocaphone.local.WhisperLib
import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.OfflineCanaryModelConfig
import com.k2fsa.sherpa.onnx.OfflineDolphinModelConfig
import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineMoonshineModelConfig
import com.k2fsa.sherpa.onnx.OfflineNemoEncDecCtcModelConfig
import com.k2fsa.sherpa.onnx.OfflineOmnilingualAsrCtcModelConfig
import com.k2fsa.sherpa.onnx.OfflineParaformerModelConfig
import com.k2fsa.sherpa.onnx.OfflineQwen3AsrModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OfflineSenseVoiceModelConfig
import com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job

/**
 * Fills exactly one of holder.sherpaRecognizer or holder.whisperTranscriber. It throws instead of
 * leaving either half-set when the family is missing or the whisper handle is zero.
 */
internal suspend fun loadModel(
    config: ModelSpec,
    holder: ModelManager,
    dir: File,
    language: String,
    decodingMethod: Speed,
    hotwords: String,
    modelingUnitFile: File?,
) {
    if (config.engine == EngineType.SHERPA_ONNX) {
        // Caps the decoder threads at 2 to 4. For example, 8 cores gives 4 and a single core still
        // gives 2.
        val threads = Runtime.getRuntime().availableProcessors().coerceIn(2, 4)

        val family = config.sherpaFamily
            ?: throw IllegalArgumentException("${config.name} has no sherpa-onnx family")
        // Qwen3 reads its vocabulary from a tokenizer directory, so it gets an empty tokens path,
        // while every other family needs tokens.txt.
        val tokens = if (family == SherpaFamily.QWEN3_ASR) "" else modelFilePath(config, dir, "tokens.txt")
        // The when is exhaustive over SherpaFamily, and each branch fills only its own sub-config.
        // Shared fields are added later through copy.
        val model = when (family) {
            // The encoder, decoder and joiner names are looked up by part through findPartFile,
            // not given as fixed names. TRANSDUCER_V2 does the same through findPartFileV2.
            SherpaFamily.TRANSDUCER -> OfflineModelConfig(
                transducer = OfflineTransducerModelConfig(
                    encoder = findPartFile(config, dir, "encoder"),
                    decoder = findPartFile(config, dir, "decoder"),
                    joiner = findPartFile(config, dir, "joiner"),
                ),
            )

            // "auto" becomes an empty language string for SenseVoice.
            SherpaFamily.SENSE_VOICE -> OfflineModelConfig(
                senseVoice = OfflineSenseVoiceModelConfig(
                    modelFilePath(config, dir, "model.int8.onnx"),
                    if (language == "auto") "" else language,
                    true,
                ),
            )

            SherpaFamily.MOONSHINE -> OfflineModelConfig(
                moonshine = OfflineMoonshineModelConfig(
                    preprocessor = modelFilePath(config, dir, "preprocess.onnx"),
                    encoder = modelFilePath(config, dir, "encode.int8.onnx"),
                    uncachedDecoder = modelFilePath(config, dir, "uncached_decode.int8.onnx"),
                    cachedDecoder = modelFilePath(config, dir, "cached_decode.int8.onnx"),
                ),
            )

            SherpaFamily.DOLPHIN -> OfflineModelConfig(
                dolphin = OfflineDolphinModelConfig(model = modelFilePath(config, dir, "model.int8.onnx")),
            )

            SherpaFamily.CANARY -> {
                // Canary needs an explicit source language, so "auto" falls back to "en". A
                // non-empty hotwords string becomes the target language. For example, "auto" with
                // hotwords "de" gives src "en" and tgt "de", and "fr" with no hotwords gives "fr"
                // to "fr".
                val sourceLang = language.takeIf { it != "auto" } ?: "en"
                OfflineModelConfig(
                    canary = OfflineCanaryModelConfig(
                        encoder = modelFilePath(config, dir, "encoder.int8.onnx"),
                        decoder = modelFilePath(config, dir, "decoder.int8.onnx"),
                        srcLang = sourceLang,
                        tgtLang = if (hotwords.isEmpty()) sourceLang else hotwords,
                        usePnc = true,
                    ),
                )
            }

            SherpaFamily.NEMO_CTC -> OfflineModelConfig(
                nemo = OfflineNemoEncDecCtcModelConfig(
                    model = modelFilePath(config, dir, (config.files.first() as FileRef).path),
                ),
            )

            SherpaFamily.PARAFORMER -> OfflineModelConfig(
                paraformer = OfflineParaformerModelConfig(
                    model = modelFilePath(config, dir, "model.int8.onnx"),
                ),
            )

            // Moonshine v2 uses .ort files with one merged decoder instead of the cached and
            // uncached pair used by MOONSHINE.
            SherpaFamily.MOONSHINE_V2 -> OfflineModelConfig(
                moonshine = OfflineMoonshineModelConfig(
                    encoder = modelFilePath(config, dir, "encoder_model.ort"),
                    mergedDecoder = modelFilePath(config, dir, "decoder_model_merged.ort"),
                ),
            )

            SherpaFamily.OMNILINGUAL_CTC -> OfflineModelConfig(
                omnilingual = OfflineOmnilingualAsrCtcModelConfig(model = modelFilePath(config, dir, "model.int8.onnx")),
            )

            SherpaFamily.TRANSDUCER_V2 -> OfflineModelConfig(
                transducer = OfflineTransducerModelConfig(
                    encoder = findPartFileV2(config, dir, "encoder"),
                    decoder = findPartFileV2(config, dir, "decoder"),
                    joiner = findPartFileV2(config, dir, "joiner"),
                ),
            )

            SherpaFamily.QWEN3_ASR -> {
                // The tokenizer setting is the directory that holds vocab.json, not the file
                // itself. maxNewTokens caps each transcript at 256 generated tokens.
                val tokenizerJson = File(modelFilePath(config, dir, "tokenizer/vocab.json"))
                OfflineModelConfig(
                    qwen3Asr = OfflineQwen3AsrModelConfig(
                        convFrontend = modelFilePath(config, dir, "conv_frontend.onnx"),
                        encoder = modelFilePath(config, dir, "encoder.int8.onnx"),
                        decoder = modelFilePath(config, dir, "decoder.int8.onnx"),
                        tokenizer = tokenizerJson.parent!!,
                        maxNewTokens = 256,
                    ),
                )
            }
        }

        val biasFile = modelingUnitFile?.absolutePath
        // Biased beam search is chosen only for TRANSDUCER with a non-empty modeling-unit path. It
        // uses 4 active paths and a hotword score of 2.0, and all other cases keep the method
        // "greedy_search".
        val sherpaDecoding = if (family == SherpaFamily.TRANSDUCER && !biasFile.isNullOrEmpty()) {
            DecodingSettings("modified_beam_search", 4, biasFile, 2.0f)
        } else {
            DecodingSettings(
                "greedy_search",
                when (decodingMethod) {
                    Speed.GREEDY_SEARCH -> 1
                    Speed.MODIFIED_BEAM_SEARCH -> 4
                    Speed.BEAM_SEARCH -> 8
                },
                "",
                0.0f
            )
        }

        // Qwen3 expects 128-bin features, and the other families expect 80.
        val featureDim = if (family == SherpaFamily.QWEN3_ASR) 128 else 80
        // copy keeps the family sub-config and adds threads, tokens and the bias settings.
        // modelingUnit is "bpe" only when a bias file path is present, and otherwise the hotword
        // score falls back to 1.5.
        val recognizer = OfflineRecognizer(
            config = OfflineRecognizerConfig(
                featConfig = FeatureConfig(featureDim = featureDim, dither = family.dither),
                modelConfig = model.copy(
                    numThreads = threads,
                    provider = "cpu",
                    modelType = family.modelType,
                    tokens = tokens,
                    modelingUnit = if (sherpaDecoding.bpeVocab.isNotEmpty()) "bpe" else "",
                    bpeVocab = sherpaDecoding.bpeVocab,
                ),
                decodingMethod = sherpaDecoding.decodingMethod,
                maxActivePaths = sherpaDecoding.maxActivePaths,
                hotwordsScore = if (sherpaDecoding.bpeVocab.isEmpty()) 1.5f else sherpaDecoding.hotwordsScore,
            ),
        )

        // hasAsrJniNoiseSuppressor is true only for families with supportsTargetLanguage and a
        // non-empty hotwords string. nativeNoiseSuppressionEnabled follows whether a bias
        // vocabulary was set.
        holder.sherpaRecognizer = LoadedSherpaRecognizer(
            recognizer = recognizer,
            hasAsrJniNoiseSuppressor = family.supportsTargetLanguage && hotwords.isNotEmpty(),
            nativeNoiseSuppressionEnabled = sherpaDecoding.bpeVocab.isNotEmpty(),
            family = family,
        )
        // Returning here keeps sherpa-onnx models off the whisper path below.
        return
    }

    // Whisper loads the first file entry resolved under dir.
    val modelPath = File(dir, (config.files.first() as FileRef).path)
    // A zero native handle means the model could not be loaded.
    val whisperContext = WhisperLib.Companion.initContext(modelPath.absolutePath).takeIf { it != 0L }
        ?: throw IllegalStateException("Could not load ${config.name}")
    // scope wraps this same executor, so coroutines launched on it run on the executor's one
    // thread.
    val single = Executors.newSingleThreadExecutor()
    holder.whisperTranscriber = WhisperTranscriber().apply {
        contextPointer = whisperContext
        executor = single
        scope = single.asCoroutineDispatcher()
    }
}

// Another version's mic-key hold and spell check, which nothing calls: their KeyPressState,
// CallbackRef, KeyGesture, SpellChecker, TextSnapshot, CheckOptions (not this version's), WordSource,
// WordFilter, FilterFlag, CheckRequest and SpellCheckResult are reached by name (OtherVersion).
private suspend fun startHoldAfterDelay(
    pressState: Any,
    view: View,
    first: Any,
    second: Any,
    third: Any,
    fourth: Any,
    fifth: Any,
    sixth: Any,
) {
    // Waits 350 ms so that only a press still held after that counts as a hold.
    delay(350L)
    // Fire the hold-start gesture only once, and only while the key is still held.
    val gesture = if (OtherVersion.field(pressState, "isDown") == true && OtherVersion.field(pressState, "isCancelled") != true && OtherVersion.field(pressState, "holdStarted") != true) {
        // Setting holdStarted before dispatch means any later call for the same press sees it and
        // passes a null gesture.
        OtherVersion.set(pressState, "holdStarted", true)
        OtherVersion.staticField("unnamed.KeyGesture", "HOLD_START")
    } else {
        null
    }
    // Dispatch runs even when gesture is null.
    OtherVersion.callStatic("unnamed.KeyGestureKt", "dispatchKeyGesture", view, first, second, third, fourth, fifth, sixth, gesture)
}

private fun CoroutineScope.checkSpelling(
    checker: Any,
    snapshot: Any,
    options: Any,
    wordSource: Any?,
    caseSensitive: Boolean,
    cache: HashMap<String, Boolean>,
    sharedCache: ConcurrentHashMap<String, Boolean>,
): Any {
    // The checker gets a lambda that throws CancellationException once this coroutine's job is
    // cancelled, so a long check can stop partway.
    val job = coroutineContext.job
    val cancellationCheck = { job.ensureActive() }
    // This flag goes to the word filter, and its "raised" field is copied into the result.
    val filterFlag = OtherVersion.construct("unnamed.FilterFlag")
    // Without a word source, no filter is built and the checker receives null.
    val wordFilter = if (wordSource != null) {
        OtherVersion.construct("unnamed.WordFilter", caseSensitive, options, cache, wordSource, sharedCache, filterFlag)
    } else {
        null
    }
    val outcome = OtherVersion.call(checker, "check",
        OtherVersion.field(snapshot, "text"),
        wordFilter,
        OtherVersion.construct("unnamed.CheckRequest", OtherVersion.field(options, "language"), OtherVersion.field(options, "ignoredWords"), true, OtherVersion.field(options, "secondaryLanguage")),
        cancellationCheck,
    )

    // Find the bounds of the word under the cursor.
    val text = OtherVersion.field(snapshot, "text") as String
    // The scan starts at the cursor, which must lie within 0..text.length or indexing throws.
    var end = OtherVersion.field(snapshot, "cursor") as Int
    var start = end
    // Walks left and then right over letters, digits, ' and U+2019, so contractions stay one word.
    // For example, "don't x" with the cursor at 3 gives start 0 and end 5.
    while (start > 0) {
        val ch = text[start - 1]
        if (!ch.isLetterOrDigit() && ch != '\'' && ch != '\u2019') {
            break
        }
        start--
    }
    while (end < text.length) {
        val ch = text[end]
        if (!ch.isLetterOrDigit() && ch != '\'' && ch != '\u2019') {
            break
        }
        end++
    }
    // A cursor between two non-word characters gives start equal to end, so there is no current
    // word and no issue is skipped.
    val currentWord = if (end > start) Pair(start, end) else null

    // Skip issues that touch the word still being typed.
    val issues = (OtherVersion.field(outcome, "issues") as List<*>).filterNot { issue ->
        currentWord != null && OtherVersion.field(issue!!, "end") as Int >= currentWord.first && OtherVersion.field(issue, "start") as Int <= currentWord.second
    }
    // Suggestions are returned only when includeSuggestions is exactly true.
    val suggestions = if (OtherVersion.field(options, "includeSuggestions") == true) OtherVersion.field(outcome, "suggestions") else emptyList<Any>()
    return OtherVersion.construct("unnamed.SpellCheckResult", snapshot, issues, suggestions, emptyList<Any>(), OtherVersion.field(outcome, "truncated"), OtherVersion.field(filterFlag, "raised"))
}
