/*
 * Records and meters a stream of 16 kHz mono 16-bit audio chunks, one chunk per pass of the loop.
 * Each chunk is written to the PCM writer as little-endian bytes. The chunk's loudness then sets
 * the shared started flag, drives the optional pause detector, and updates the controller's
 * dictation state. The writer's running byte count, the detector's fields and the started flag
 * persist across chunks. The loop ends when the chunk source runs out.
 */
package unnamed

import android.media.AudioDeviceInfo
import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

class AudioCaptureLoop(
	private val chunks: AudioFrameSource,
	private val writer: PcmFileWriter,
	private val started: AtomicBoolean,                                        // first non-silent chunk seen
	private val meter: PauseDetector?,                                         // null when stopping after a pause is off
	private val controller: DictationController,
	private val sessionConfig: SessionConfig,
	private val assistantRef: AtomicReference<ProfileLabel?>,
	private val recorder: AudioCapture
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val iterator = this.chunks.iterator()
		while (iterator.hasNext()) {
			val data = iterator.next() as ShortArray

			val out = this.writer
			val length = data.size
			// Two bytes per sample, so a 320-sample chunk becomes 640 bytes.
			val byteCount = length * 2
			val bytes = ByteArray(byteCount)
			val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

			for (index in 0 until length) {
				buffer.putShort(data[index])
			}

			out.out.write(bytes)
			// This byte total is what the elapsed-time figure below is computed from.
			out.written += byteCount

			if (!this.started.get()) {
				var peak = 0
				for (sample in data) {
					val magnitude = abs(sample.toInt())
					if (magnitude > peak) peak = magnitude
				}
				// Any sample of magnitude 3 or more marks the stream as started. After that, this
				// scan is skipped for every later chunk.
				if (peak > 2) this.started.set(true)
			}

			var pause = 0.0
			var rms = 0.0f
			if (data.isNotEmpty()) {
				var sum = 0.0
				for (v in data) {
					// Dividing by 32768 maps samples into [-1, 1). A constant chunk of 16384 gives
					// an RMS of 0.5. An empty chunk leaves the RMS at 0.
					val normalized = v / 32768.0
					sum += normalized * normalized
				}
				rms = sqrt(sum / data.size).toFloat().coerceIn(0.0f, 1.0f)
			}

			this.meter?.let { detector ->
				// chunk length in seconds at 16 kHz
				val duration = data.size / 16000.0
				var level = max(0.0f, rms)
				val window = detector.window
				window.addLast(Pair(level, duration))
				detector.total += duration
				// keep roughly the last 0.6 s of levels
				while (window.size > 1 && detector.total - window.first().second >= 0.6) {
					detector.total -= window.removeFirst().second
				}

				val floor = detector.noiseFloor
				val newFloor: Float
				// The noise floor falls at once to any lower level but rises slowly. Floor 0.01,
				// level 0.11 and a 0.02 s chunk raise it by only 0.1 × 0.02 × 0.02 = 0.00004.
				if (floor == 0.0f || level < floor) {
					detector.noiseFloor = level
					newFloor = level
				} else {
					newFloor = (level - floor) * duration.toFloat() * 0.02f + floor
					detector.noiseFloor = newFloor
				}
				// A floor of 0.001 gives the 0.008 minimum. A floor of 0.005 gives 0.02.
				val threshold = max(newFloor * 4.0f, 0.008f)
				val speechTime = detector.speechTime
				if (level >= threshold) {
					detector.speechTime = speechTime + duration
					detector.silenceTime = 0.0
					val speechLevel = detector.speechLevel
					if (speechLevel != 0.0f) {
						// The speech level is a running average that moves 10% toward each loud
						// chunk.
						level = (level - speechLevel) * 0.1f + speechLevel
					}
					detector.speechLevel = level
				} else if (speechTime >= 1.0) {
					val speechLevel = detector.speechLevel
					// Below a quarter of the speech level a chunk counts as silence outright.
					// Between a quarter and half, it counts only if the recent window is flat. At
					// half or above, the silence run resets.
					if (level * 4.0f > speechLevel) {
						if (level * 2.0f > speechLevel || window.isEmpty()) {
							detector.silenceTime = 0.0
						} else {
							val loudest = window.maxOf { it.first }
							val quietest = window.minOf { it.first }
							// the recent window only counts as silence when it is flat
							if (loudest > max(quietest, 8.0000005e-05f) * 2.0f) {
								detector.silenceTime = 0.0
							} else {
								pause = detector.silenceTime + duration
								detector.silenceTime = pause
							}
						}
					} else {
						pause = detector.silenceTime + duration
						detector.silenceTime = pause
					}
				} else {
					// Before 1 s of speech has accumulated, quiet chunks never build up silence.
					detector.silenceTime = 0.0
				}

				// after at least 1 s of speech, 3 s of silence stops listening
				if (detector.speechTime >= 1.0 && pause >= 3.0 && this.controller.state.value.phase == DictationPhase.LISTENING) {
					this.controller.logger.log("stop_after_pause", this.sessionConfig.name)
					this.controller.requestFinish()
				}
			}

			val pcm: PcmFileWriter = this.writer
			this.controller.state.update { previous ->
				if (previous.phase == DictationPhase.LISTENING) {
					// 16 kHz mono 16-bit PCM: 32000 bytes per second
					val elapsed = pcm.written * 1000L / 32000L
					val label: String = assistantRef.get()?.label() ?: previous.label

					val audioRecord: AudioRecord? = this.recorder.recorder
					var deviceName: String? = null
					if (audioRecord != null) {
						val device: AudioDeviceInfo? = audioRecord.routedDevice
						if (device != null) {
							val type = device.type
							// Takes the first non-AUTOMATIC route whose device types include the
							// routed device's type. If none matches, a fixed name is chosen by
							// device type.
							val route = AudioRouteType.entries.firstOrNull { it != AudioRouteType.AUTOMATIC && it.deviceTypes().contains(type) }
							deviceName = route?.displayName() ?: if (device.type == 25) "System audio" else "External microphone"
							var productName: String? = device.productName?.toString()?.trim()
							if (productName == null) productName = ""
							// A product name is appended in parentheses unless it is blank or
							// equals the route name ignoring case.
							if (productName.isNotEmpty() && !productName.equals(deviceName, ignoreCase = true)) {
								deviceName = "$deviceName ($productName)"
							}
						}
					}

					// Keeps the previous device name when there is no recorder or no routed
					// device.
					val device = deviceName ?: previous.device
					previous.copy(latency = elapsed, level = rms, label = label, device = device)
				} else {
					// Outside LISTENING the state is left as is, so latency and level stop
					// changing.
					previous
				}
			}
		}
	}

}
