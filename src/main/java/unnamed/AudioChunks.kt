package unnamed

/**
 * The pieces AudioGainPipeline is built from: the audio source it waits for, the recognizer it
 * hands each chunk to, the buffered samples with their 20 ms peak levels, a planned cut, and the
 * pipeline's result.
 */
interface Recorder {
    /** Returns once the audio source is running. */
    suspend fun start()
}

interface SherpaService {
    suspend fun transcribe(samples: FloatArray): SherpaTranscript
}

class ChunkResult(
    @JvmField val transcript: SherpaTranscript,
    @JvmField val missedSpeech: Boolean,
    @JvmField val gainUnstable: Boolean,
    @JvmField val error: Throwable?,
)

/** A cut: the chunk ends at [sz], the next one starts at [nextStart]. */
class ChunkPlan(val sz: Int, val nextStart: Int, val activeUntilEnd: Boolean)

class ChunkLevel {
    var peaks = FloatArray(0)
    var count = 0
    var windowPeak = 0.0f
    var windowSamples = 0

    /** The level of the buffered audio: its loudest 20 ms peak so far. */
    fun currentLevel(): Float {
        var level = windowPeak
        for (i in 0 until count) level = maxOf(level, peaks[i])
        return level
    }
}

class AudioBuffer {
    var samples = FloatArray(0)
    var size = 0
    lateinit var level: ChunkLevel
}
