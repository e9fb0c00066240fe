package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.math.tanh

/**
 * Collects 16 kHz audio from [chunks] and cuts it into chunks, either at trailing
 * silence or once [MAX_CHUNK_SAMPLES] are buffered. Each chunk is boosted by one
 * uniform gain (with a soft limiter above 0.85), transcribed, and the transcripts are
 * merged. Raw pre-gain levels are tracked to flag chunks where speech was likely missed
 * and sessions whose gain varied too much.
 */
class AudioGainPipeline {
    lateinit var recorder: Recorder
    lateinit var sherpaService: SherpaService
    lateinit var cancelled: AtomicBoolean
    lateinit var chunks: Channel<ShortArray>
    lateinit var sink: Deferred<ChunkResult>

    companion object {
        @JvmField
        val WAIT_MS = (AppConfig.DEFAULT.minutes * 60000L / 100L).toInt() + 100

        // 20 ms at 16 kHz: one peak value is kept per window.
        private const val LEVEL_WINDOW_SAMPLES = 320

        // 12 s at 16 kHz: above this the buffer is cut even without trailing silence.
        private const val MAX_CHUNK_SAMPLES = 192000
    }

    fun reset() {
        cancelled.set(false)
        chunks.cancel(null)
        sink.cancel(null)
    }

    /**
     * Stops the session and returns the result awaited from [sink].
     */
    suspend fun process(): ChunkResult {
        cancelled.set(false)
        chunks.close(null)
        return sink.await()
    }

    suspend fun runWithCancellation(): ChunkResult {
        // CancellationException is rethrown so that cancellation still propagates. Any other error
        // becomes an empty transcript with both flags set and the cause attached.
        return try {
            processAudio()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ChunkResult(SherpaTranscript.EMPTY, true, true, e)
        }
    }

    // Reads the sample source, cuts it into chunks and merges their transcripts.
    suspend fun processAudio(): ChunkResult {
        recorder.start()
        val buffer = AudioBuffer()
        buffer.samples = FloatArray(192000)
        buffer.level = ChunkLevel().apply { peaks = FloatArray(1000) }
        var transcript = SherpaTranscript.EMPTY
        var overlapping = false
        var activeUntilEnd = false
        var overlap = 0
        var missedSpeech = false
        var gainUnstable = false
        var minGain = 0.0f
        var maxGain = 0.0f
        var peakLevel = 0.0

        // Drops the samples before plan.nextStart; the rest of the chunk stays buffered
        // as overlap for the next one.
        fun consumeSamples(plan: ChunkPlan, atPause: Boolean) {
            val start = plan.nextStart
            val end = plan.sz
            require(start >= 0 && start <= buffer.size)
            buffer.samples.copyInto(buffer.samples, 0, start, buffer.size)
            buffer.size -= start
            overlapping = !atPause && start < end
            activeUntilEnd = plan.activeUntilEnd
            overlap = end - start
        }

        // Gain is derived from the level of the buffered audio. Chunks that stay below
        // the speech threshold even after boosting are dropped. An empty transcript of a
        // chunk that is loud compared to the loudest chunk so far flags missed speech.
        suspend fun normalizeChunk(chunk: FloatArray) {
            val level = buffer.level.currentLevel()
            // The gain aims the buffer level at 0.85 and is clamped to 1..8. A level of 0.5 gives
            // 1.7, and 0.05 gives 17, clamped to 8. Levels below 0.005 get no boost.
            val gain = if (level < 0.005f) 1.0f else (0.85f / level).coerceIn(1.0f, 8.0f)
            val rawLevel = TextUtils.maxChunkRms(chunk)
            // Such chunks are skipped before transcription, so they affect neither the gain range
            // nor peakLevel.
            if (gain * rawLevel < 0.006) return
            // A minGain of 0 means unset. Gain is at least 1, so it stays nonzero once set.
            minGain = if (minGain == 0.0f) gain else min(minGain, gain)
            maxGain = max(maxGain, gain)
            if (maxGain / minGain > 2.0f) gainUnstable = true
            // Only the part after the overlap counts as new audio. The min keeps the range valid
            // when the overlap exceeds the chunk.
            val fresh = chunk.copyOfRange(min(overlap, chunk.size), chunk.size)
            val freshLevel = TextUtils.maxChunkRms(fresh)
            if (chunk.isNotEmpty()) {
                val boost = if (level < 0.005f) 1.0f else (0.85f / level).coerceIn(1.0f, 8.0f)
                if (!(boost <= 1.0f)) {
                    // Same multiplier for every sample; magnitudes above 0.85 are bent
                    // softly towards 1.0.
                    for (i in chunk.indices) {
                        var sample = chunk[i] * boost
                        val magnitude = abs(sample)
                        if (!(magnitude <= 0.85f)) {
                            // The range 0.85..∞ is mapped into 0.85..1.0, so no output exceeds 1.
                            // A magnitude of 1.0 becomes about 0.964.
                            val limited = tanh((magnitude - 0.85f) / 0.14999998f) * 0.14999998f + 0.85f
                            sample = if (sample < 0.0f) -limited else limited
                        }
                        chunk[i] = sample
                    }
                }
            }
            val result = sherpaService.transcribe(chunk)
            if (result.text.isEmpty()) {
                val hadOverlap = overlap > 0
                val chunkGain = gain.toDouble()
                val loudest = peakLevel * chunkGain
                // Speech counts as missed only if the new audio reaches 18% of the loudest earlier
                // chunk, and at least 0.006. A chunk with overlap also needs more than 8000 new
                // samples (0.5 s).
                if ((!hadOverlap || fresh.size > 8000) && freshLevel * chunkGain >= max(0.006, loudest * 0.18)) {
                    missedSpeech = true
                }
            }
            // This is updated after the check, so a chunk is compared only with earlier chunks.
            peakLevel = max(peakLevel, rawLevel)
            transcript = transcript.merge(result, overlapping, activeUntilEnd)
        }

        for (shorts in chunks) {
            val needed = buffer.size + shorts.size
            if (needed > buffer.samples.size) {
                // Doubling keeps appends amortised. The max covers a read larger than the current
                // capacity.
                buffer.samples = buffer.samples.copyOf(max(needed, buffer.samples.size * 2))
            }
            for (s in shorts) {
                val sample = s / 32768.0f
                val level = buffer.level
                level.windowPeak = max(level.windowPeak, abs(sample))
                if (++level.windowSamples >= LEVEL_WINDOW_SAMPLES) {
                    if (level.count == level.peaks.size) {
                        level.peaks = level.peaks.copyOf(level.peaks.size * 2)
                    }
                    level.peaks[level.count++] = level.windowPeak
                    level.windowPeak = 0.0f
                    level.windowSamples = 0
                }
                buffer.samples[buffer.size++] = sample
            }

            // Hard cut: prefer a pause between 10 s and 12 s, else cut at 10 s.
            var cutAtLimit = false
            // This is a loop because a single large read can require several cuts.
            while (buffer.size >= MAX_CHUNK_SAMPLES) {
                val pending = buffer.samples.copyOf(buffer.size)
                val plan = if (pending.size < MAX_CHUNK_SAMPLES) {
                    null
                } else {
                    val pause = TextUtils.findNearestPeak(pending, 160000, 64000, 192000)
                    val end = pause ?: 160000
                    // The next chunk starts 200 ms (3200 samples) before a pause, or 500 ms (8000
                    // samples) before a blind cut. At least 1 sample is always dropped, so the
                    // loop advances.
                    val nextStart = (end - (if (pause != null) 200 else 500) * 16000 / 1000).coerceAtLeast(1)
                    ChunkPlan(end, nextStart, pause == null && !SpeechDetector.isSplitPoint(pending, end))
                }
                if (plan == null) break
                normalizeChunk(pending.copyOfRange(0, plan.sz))
                consumeSamples(plan, false)
                cutAtLimit = true
            }

            // Cut at trailing silence, measured in 100 ms windows.
            if (!cutAtLimit) {
                val samples = buffer.samples
                val size = buffer.size
                val level = buffer.level.currentLevel()
                var gain = 1.0f
                if (!(level < 0.005f)) {
                    gain = (0.85f / level).coerceIn(1.0f, 8.0f)
                }
                // Buffers shorter than 3 s (48000 samples) are never cut at silence.
                val plan: ChunkPlan? = if (size >= 48000) {
                    val windows = size / 1600
                    if (windows > 7) {
                        val rms = DoubleArray(windows)
                        for (window in 0 until windows) {
                            val from = window * 1600
                            val to = (window + 1) * 1600
                            var sum = 0.0
                            if (to > from) {
                                for (i in from until to) {
                                    val value = samples[i].toDouble()
                                    sum = value * value + sum
                                }
                                sum = sqrt(sum / (to - from))
                            }
                            rms[window] = sum * gain
                        }
                        val loudest = rms.max()
                        val last = windows - 1
                        // The quiet threshold is 18% of the loudest window, kept within
                        // 0.006..0.0125.
                        val threshold = max(0.006, min(loudest * 0.18, 0.0125))
                        var quiet = 0
                        while (quiet < windows && rms[last - quiet] <= threshold) {
                            quiet++
                        }
                        // At least 700 ms of trailing quiet is needed. A buffer that is quiet
                        // throughout is not cut here.
                        if (quiet >= 7 && quiet != windows) {
                            // The cut lands mid-silence. With 30 windows and 8 quiet ones, the end
                            // is 8 * 800 + 22 * 1600 = 41600.
                            val end = quiet * 1600 / 2 + (windows - quiet) * 1600
                            ChunkPlan(end, (end - 3200).coerceAtLeast(1), false)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (plan != null) {
                    normalizeChunk(buffer.samples.copyOf(min(plan.sz, buffer.size)))
                    consumeSamples(plan, true)
                }
            }
        }
        // Whatever remains after the source ends is flushed as a final chunk.
        if (buffer.size > 0) {
            normalizeChunk(buffer.samples.copyOf(buffer.size))
        }
        return ChunkResult(SherpaTranscript.withText(transcript, transcript.text.trim()), missedSpeech, gainUnstable, null)
    }
}
