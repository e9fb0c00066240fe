// Stand-in for sherpa-onnx's offline recognizer (its Kotlin API and native library are not
// served here): the same classes and fields the app builds its recognizer from, holding the
// configuration as given. Its rule: the recognizer turns the waveform a stream accepted into text
// by unnamed.ToneSpeech's rule (16 kHz audio; other rates are resampled by nearest sample) and
// reports the language as "en" (the tone alphabet is a..z), or "" for empty text.
package com.k2fsa.sherpa.onnx

import unnamed.ToneSpeech

data class FeatureConfig(var sampleRate: Int = 16000, var featureDim: Int = 80, var dither: Float = 0.0f)

data class OfflineTransducerModelConfig(var encoder: String = "", var decoder: String = "", var joiner: String = "")

data class OfflineSenseVoiceModelConfig(
    var model: String = "",
    var language: String = "",
    var useInverseTextNormalization: Boolean = true,
)

data class OfflineMoonshineModelConfig(
    var preprocessor: String = "",
    var encoder: String = "",
    var uncachedDecoder: String = "",
    var cachedDecoder: String = "",
    var mergedDecoder: String = "",
)

data class OfflineDolphinModelConfig(var model: String = "")

data class OfflineCanaryModelConfig(
    var encoder: String = "",
    var decoder: String = "",
    var srcLang: String = "en",
    var tgtLang: String = "en",
    var usePnc: Boolean = true,
)

data class OfflineNemoEncDecCtcModelConfig(var model: String = "")

data class OfflineParaformerModelConfig(var model: String = "")

data class OfflineOmnilingualAsrCtcModelConfig(var model: String = "")

data class OfflineQwen3AsrModelConfig(
    var convFrontend: String = "",
    var encoder: String = "",
    var decoder: String = "",
    var tokenizer: String = "",
    var maxNewTokens: Int = 256,
)

data class OfflineModelConfig(
    var transducer: OfflineTransducerModelConfig = OfflineTransducerModelConfig(),
    var paraformer: OfflineParaformerModelConfig = OfflineParaformerModelConfig(),
    var nemo: OfflineNemoEncDecCtcModelConfig = OfflineNemoEncDecCtcModelConfig(),
    var senseVoice: OfflineSenseVoiceModelConfig = OfflineSenseVoiceModelConfig(),
    var moonshine: OfflineMoonshineModelConfig = OfflineMoonshineModelConfig(),
    var dolphin: OfflineDolphinModelConfig = OfflineDolphinModelConfig(),
    var canary: OfflineCanaryModelConfig = OfflineCanaryModelConfig(),
    var omnilingual: OfflineOmnilingualAsrCtcModelConfig = OfflineOmnilingualAsrCtcModelConfig(),
    var qwen3Asr: OfflineQwen3AsrModelConfig = OfflineQwen3AsrModelConfig(),
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
    var modelType: String = "",
    var tokens: String = "",
    var modelingUnit: String = "",
    var bpeVocab: String = "",
)

data class OfflineRecognizerConfig(
    var featConfig: FeatureConfig = FeatureConfig(),
    var modelConfig: OfflineModelConfig = OfflineModelConfig(),
    var decodingMethod: String = "greedy_search",
    var maxActivePaths: Int = 4,
    var hotwordsFile: String = "",
    var hotwordsScore: Float = 1.5f,
)

class OfflineRecognizerResult(val text: String, val tokens: Array<String>, val lang: String)

class OfflineStream {
    internal var samples = FloatArray(0)

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        // Resamples to a fixed rate rather than to featConfig.sampleRate, by picking samples: for
        // 8 kHz input, output i takes input i/2, so each sample appears twice. sherpa-onnx instead
        // filters the audio as it resamples to the feature rate.
        val resampled = if (sampleRate == ToneSpeech.SAMPLE_RATE) samples else {
            FloatArray((samples.size.toLong() * ToneSpeech.SAMPLE_RATE / sampleRate).toInt()) { i ->
                samples[(i.toLong() * sampleRate / ToneSpeech.SAMPLE_RATE).toInt()]
            }
        }
        this.samples += resampled
    }

    fun release() {
        samples = FloatArray(0)
    }
}

/**
 * The configuration is kept but never read: model files need not exist, and threads, decoding
 * method and hotwords change nothing. This differs from sherpa-onnx, which loads the models named
 * in the configuration when the recognizer is built.
 */
class OfflineRecognizer(val config: OfflineRecognizerConfig = OfflineRecognizerConfig()) {
    private val results = java.util.WeakHashMap<OfflineStream, OfflineRecognizerResult>()

    fun createStream(): OfflineStream = OfflineStream()

    fun decode(stream: OfflineStream) {
        val text = ToneSpeech.decode(stream.samples)
        val tokens = text.split(' ').filter { it.isNotEmpty() }.toTypedArray()
        synchronized(results) { results[stream] = OfflineRecognizerResult(text, tokens, if (text.isEmpty()) "" else "en") }
    }

    fun getResult(stream: OfflineStream): OfflineRecognizerResult =
        synchronized(results) { results[stream] } ?: OfflineRecognizerResult("", emptyArray(), "")

    fun release() {
        synchronized(results) { results.clear() }
    }
}
