/*
 * Turns a stream of 16-bit sample chunks into one transcript: it buffers them as floats, cuts the
 * buffer into segments that share an overlapping tail, levels each segment's gain and transcribes
 * it. Every lateinit field must be assigned before any method runs. collectAndRecognize drives the
 * loop, and its local applyGain handles one segment and folds its text into the running
 * transcript. recognize wraps this so that failures come back as a result.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class RecognitionSession {
    lateinit var audioSource: AudioSource
    lateinit var recognizer: Transcriber
    lateinit var running: AtomicBoolean
    lateinit var chunks: kl
    lateinit var engine: w70

    fun cancel() {
        running.set(false)
        chunks.e(null)
        engine.e(null)
    }

    suspend fun finish() {
        running.set(false)
        chunks.b(null)
        engine.E()
    }

    suspend fun recognize(): RecognitionResult {
        return try {
            collectAndRecognize()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RecognitionResult(Transcript.EMPTY, true, true, e)
        }
    }

    suspend fun collectAndRecognize(): RecognitionResult {
        audioSource.awaitReady()
        val buffer = SampleBuffer()
        buffer.samples = FloatArray(192000)
        var transcript = Transcript.EMPTY
        var overlapping = false
        var overlap = 0
        var missedSpeech = false
        var gainChanged = false
        var initialGain = 0f
        var maxLevel = 0.0

        // Levels one segment, transcribes it and merges the text into the running transcript
        suspend fun applyGain(floats: FloatArray) {
            var maxRms = 0.0
            var i = 0
            val chunkSize = 1600
            while (i < floats.size) {
                val end = Math.min(i + chunkSize, floats.size)
                var sum = 0.0
                var j = i
                while (j < end) { val v = floats[j].toDouble(); sum += v * v; j++ }
                val rms = if (end > i) Math.sqrt(sum / (end - i)) else 0.0
                maxRms = maxOf(maxRms, rms)
                i += chunkSize
            }
            // A segment whose loudest 1600-sample window has an RMS under 0.006 is dropped without
            // transcription, and it leaves initialGain, maxLevel and the transcript unchanged.
            if (maxRms < 0.006) return
            val peak = floats.fold(0f) { m, v -> maxOf(m, Math.abs(v)) }
            // Scales the peak towards 0.85, clamped to 1..8: a peak of 0.2 gives 4.25, a peak of
            // 0.05 gives 8, and a peak of 0.9 stays at 1.
            val gain = if (peak < 0.005f) 1f else (0.85f / peak).coerceIn(1f, 8f)
            // Flags a gain more than twice or less than half the first segment's gain; for
            // example, a first gain of 2 and a later gain of 4.25 give a ratio of 2.125.
            if (initialGain > 0f) { val ratio = maxOf(initialGain, gain).toFloat() / minOf(initialGain, gain).toFloat(); if (ratio > 2.0f) gainChanged = true }
            for (j in floats.indices) floats[j] = floats[j] * gain
            val result = recognizer.transcribe(floats)
            // Samples already covered by the previous segment are left out of the speech check
            val tail = floats.copyOfRange(minOf(overlap, floats.size), floats.size)
            if (result.text.length == 0) {
                val hasOverlap = overlap > 0
                var peakRms = 0.0
                var k = 0
                while (k < tail.size) {
                    val end = minOf(k + chunkSize, tail.size)
                    peakRms = maxOf(peakRms, rms(k, end, tail))
                    k += chunkSize
                }
                // Empty text on a tail that looksLikeSpeech judges to be speech marks the session
                // as having missed speech.
                if (looksLikeSpeech(tail, hasOverlap, peakRms, maxLevel)) missedSpeech = true
            }
            if (initialGain == 0f) initialGain = gain
            maxLevel = maxOf(maxLevel, maxRms)
            transcript = transcript.append(result, overlapping)
        }

        val iterator = chunks.iterator()
        while (iterator.b()) {
            val chunk = iterator.c() as ShortArray
            val needed = buffer.size + chunk.size
            val buf = buffer.samples as FloatArray
            if (needed > buf.size) {
                buffer.samples = buf.copyOf(maxOf(needed, buf.size * 2))
            }
            for (s in chunk) {
                // Maps 16-bit samples into the range [-1, 1).
                val float = s / 32768f
                val absVal = Math.abs(float)
                if (absVal > buffer.peak) buffer.peak = absVal
                (buffer.samples as FloatArray)[buffer.size++] = float
            }
            // A full buffer is cut at a split point; the part after keepFrom stays buffered for the next segment
            while (buffer.size >= 192000) {
                val result = (buffer.samples as FloatArray).copyOf(buffer.size)
                if (result.size < 192000) break
                val found = findSplitPoint(result, 160000, 64000, 192000)
                val cut = found ?: 160000
                val trimMs = if (found != null) 200 else 500
                // start sits trimMs before cut, at 16 samples per ms: with no split point found,
                // 160000 minus 8000 gives 152000.
                val start = maxOf(1, cut - (16000 * trimMs / 1000))
                val split = SplitPoint(cut, start)
                applyGain(result.copyOfRange(0, split.cutAt))
                val keepFrom = split.keepFrom
                require(keepFrom >= 0 && keepFrom <= buffer.size)
                val samples = buffer.samples as FloatArray
                System.arraycopy(samples, keepFrom, samples, 0, buffer.size - keepFrom)
                buffer.size -= keepFrom
                // These are set after applyGain, so they describe the samples now at the front of
                // the buffer, which the next segment starts with.
                overlapping = split.keepFrom < split.cutAt
                overlap = split.cutAt - split.keepFrom
            }
        }
        // Whatever remains below 192000 samples, including the last kept overlap, is leveled and
        // transcribed as the final segment.
        if (buffer.size > 0) {
            val trimmed = (buffer.samples as FloatArray).copyOf(buffer.size)
            applyGain(trimmed)
        }
        val merged = transcript
        val text = merged.text.trim()
        return RecognitionResult(Transcript.withText(merged, text), missedSpeech, gainChanged, null)
    }
}
