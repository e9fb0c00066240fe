/*
 * Records 16 kHz mono 16-bit microphone audio on a dedicated thread and reports failures through
 * errorSink. startCapture requests audio focus, then makes up to three attempts to build, route
 * and start an AudioRecord. It hands the started record and the shared capturing flag to an
 * AudioCaptureWorker and registers a recording callback that watches for silencing. Focus loss and
 * silencing go through reportError, which clears capturing and reports only the first error per
 * start. stopCapture unwinds the callbacks, worker thread, recorder, communication device and
 * focus, roughly the reverse of how they were set up.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import kotlinx.coroutines.delay
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

@SuppressLint("MissingPermission")
class AudioCapture(
    private val context: Context,
    private val routePreference: AudioRouteType,
    private val repository: AudioFrameSource,
    private val errorSink: ErrorSink,
) {
    /**
     * Shared with the worker thread, the focus listener and the recording callback. startCapture
     * claims it with compareAndSet, so a call made while capturing returns true without starting
     * anything.
     */
    @JvmField val capturing = AtomicBoolean(false)
    /**
     * Holds the first error since the last startCapture. reportError reports only when it can move
     * this from null, so later errors are dropped until startCapture resets it.
     */
    private val lastError = AtomicReference<AudioError?>(null)
    @Volatile @JvmField var recorder: AudioRecord? = null
    @Volatile private var captureThread: Thread? = null
    /**
     * True only when this instance set a Bluetooth communication device, so
     * releaseCommunicationDevice clears only what it set.
     */
    @Volatile private var communicationDeviceSet: Boolean = false

    /**
     * Runs on each start attempt before startRecording. Bluetooth is used when the preference is
     * BLUETOOTH, or when it is AUTOMATIC and preferredRoute picks BLUETOOTH from the combined
     * input and communication device types. In that case the first Bluetooth communication device
     * is set. Otherwise any communication device is cleared. Failures of setting or clearing
     * devices are swallowed, so routing does not abort the start.
     */
    private fun routeToPreferredDevice(record: AudioRecord) {
        val audioManager = context.getSystemService(AudioManager::class.java) ?: return
        val bluetooth = preferredTypes(AudioRouteType.BLUETOOTH)
        val comm = audioManager.availableCommunicationDevices.map { it.type }
        val input = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).map { it.type }
        val available = input + comm

        // The communication device is only looked up when Bluetooth routing applies.
        val useBluetooth = when (routePreference) {
            AudioRouteType.BLUETOOTH -> true
            AudioRouteType.AUTOMATIC -> preferredRoute(routePreference, available) == AudioRouteType.BLUETOOTH
            else -> false
        }
        val forceBluetoothScoComm = if (useBluetooth) {
            audioManager.availableCommunicationDevices.firstOrNull { it.type in bluetooth }
        } else {
            null
        }

        // With no Bluetooth communication device to force, the communication device is cleared,
        // but communicationDeviceSet is left as it was.
        if (forceBluetoothScoComm == null) {
            runCatching {
                audioManager.clearCommunicationDevice()
            }
        } else {
            communicationDeviceSet = runCatching {
                audioManager.setCommunicationDevice(forceBluetoothScoComm)
            }.getOrDefault(false)
        }

        // Resolved from input devices only, so this can differ from the Bluetooth decision above,
        // which also counted communication devices.
        val resolvedPreference = preferredRoute(
            routePreference,
            audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).map { it.type },
        )

        val resolvedDevice = resolvedPreference?.let { route ->
            val wanted = preferredTypes(route)
            if (wanted.isEmpty()) {
                null
            } else {
                audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).firstOrNull { it.type in wanted }
            }
        }
        if (resolvedDevice != null) {
            runCatching { record.setPreferredDevice(resolvedDevice) }
        }
    }

    /**
     * Called by the focus listener and the recording callback. It only clears capturing and
     * reports; the recorder, thread and focus stay held until stopCapture runs.
     */
    fun reportError(kind: AudioErrorKind, message: String) {
        val error = AudioError(message).apply { this.kind = kind }
        if (!lastError.compareAndSet(null, error)) return
        capturing.set(false)
        errorSink.report(error)
    }

    private fun releaseCommunicationDevice() {
        if (communicationDeviceSet) {
            communicationDeviceSet = false
            runCatching {
                context.getSystemService(AudioManager::class.java)?.clearCommunicationDevice()
            }
        }
    }

    @Volatile private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * The field is nulled before abandoning, so a second call, as from a failed start followed by
     * stopCapture, finds null and does nothing.
     */
    private fun abandonAudioFocus() {
        audioFocusRequest?.let { audioFocusRequest = null; runCatching { context.getSystemService(AudioManager::class.java)?.abandonAudioFocusRequest(it) } }
    }

    @Volatile private var captureExecutor: ScheduledExecutorService? = null
    @Volatile private var recordingCallback: AudioManager.AudioRecordingCallback? = null

    private inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            // Permanent and transient loss stop capture; ducking and gain are ignored.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Goes through reportError, so a focus loss after a silencing error in the same
                // capture is not reported again.
                reportError(AudioErrorKind.LOST_FOCUS, "Audio focus was lost. Microphone capture stopped.")
            }
        }
    }

    /**
     * Returns true when capture is running, including when it already was. Returns false after a
     * failure reported through errorSink. It also returns false without a report when capturing is
     * cleared between attempts, as stopCapture or reportError do.
     */
    suspend fun startCapture(): Boolean {
        if (!capturing.compareAndSet(false, true)) return true
        // Clears the error from any earlier capture so reportError can report again.
        lastError.set(null)
        val minimumBufferSize = AudioRecord.getMinBufferSize(
            AUDIO_SAMPLE_RATE_HZ,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        )
        if (minimumBufferSize <= 0) {
            capturing.set(false)
            errorSink.report(IllegalStateException("This device cannot record 16 kHz mono audio."))
            return false
        }
        // Example: a minimum of 3,840 bytes times 4 gives 15,360, which is below the floor, so
        // 25,600 is used. A minimum of 8,000 gives 32,000, which is used as is.
        val audioBufferBytes = maxOf(minimumBufferSize * AUDIO_BUFFER_MULTIPLIER, AUDIO_MIN_BUFFER_BYTES)
        context.getSystemService(AudioManager::class.java)?.let { audioManager ->
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setOnAudioFocusChangeListener(AudioFocusListener()).build()
            // The request result is not checked; capture goes on whether or not focus is granted.
            audioManager.requestAudioFocus(audioFocusRequest!!)
        }
        repeat(AUDIORECORD_START_MAX_ATTEMPTS) { attempt ->
            if (attempt > 0) delay(AUDIORECORD_START_RETRY_DELAY_MS)
            // stopCapture or reportError may have cleared capturing during the delay. In that case
            // focus is released and false is returned without a report.
            if (!capturing.get()) {
                abandonAudioFocus()
                return false
            }
            // Shares the monitor of the synchronized stopCapture, so a stop cannot run between
            // creating the record and publishing recorder, callback and thread.
            synchronized(this) {
                val record = runCatching {
                    AudioRecord(
                        MediaRecorder.AudioSource.VOICE_RECOGNITION,
                        AUDIO_SAMPLE_RATE_HZ,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        audioBufferBytes,
                    )
                }.getOrNull()
                // A record that fails construction or initialization is released, and the next
                // attempt is tried.
                if (record != null && record.state == AudioRecord.STATE_INITIALIZED) {
                    runCatching {
                        routeToPreferredDevice(record)
                        record.startRecording()
                        if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                            error("The microphone did not start.")
                        }
                        // Set only after startRecording has reported RECORDSTATE_RECORDING.
                        recorder = record
                        val executor = Executors.newSingleThreadScheduledExecutor(
                            ThreadFactory { runnable ->
                                Thread(runnable, "vocaphone-capture-callback").apply { priority = Thread.NORM_PRIORITY }
                            },
                        )
                        val callback = object : AudioManager.AudioRecordingCallback() {
                            override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>) {
                                val ourSession = record.audioSessionId
                                // If our session is missing from the active configurations or is
                                // marked silenced, the system has silenced this recorder.
                                val muted = configs.none { it.clientAudioSessionId == ourSession && !it.isClientSilenced }
                                // Example: for session 42, configs holding session 42 with
                                // isClientSilenced true gives muted = true, and so does an empty
                                // list.
                                if (muted) {
                                    reportError(AudioErrorKind.SILENCED, "Another app is using the microphone. Stop that recording and try again.")
                                }
                            }
                        }
                        captureExecutor = executor
                        recordingCallback = callback
                        // A registration failure is ignored; capture still runs, but silencing
                        // will not be reported.
                        runCatching { record.registerAudioRecordingCallback(executor, callback) }
                        val thread = Thread(AudioCaptureWorker(
                            record = record,
                            capturing = capturing,
                            repository = repository,
                            errorSink = errorSink,
                        ), "vocaphone-capture").apply { priority = Thread.MAX_PRIORITY }
                        thread.start()
                        captureThread = thread
                        // Returns from startCapture itself, because runCatching, synchronized and
                        // repeat are all inline.
                        return true
                    }.onFailure {
                        recorder = null
                        unregisterCallbacks(record)
                        runCatching { record.stop() }
                        runCatching { record.release() }
                        releaseCommunicationDevice()
                    }
                } else {
                    runCatching { record?.release() }
                }
            }
        }
        // Reached only when every attempt failed.
        capturing.set(false)
        releaseCommunicationDevice()
        abandonAudioFocus()
        // The audio mode only chooses the message; both cases are reported as SILENCED.
        val mode = runCatching {
            context.getSystemService(AudioManager::class.java)?.mode
        }.getOrNull()
        val callInProgress =
            mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
        val error = AudioError(
            if (callInProgress) {
                "The microphone is busy with a call. Try again once the call ends."
            } else {
                "Another app is using the microphone. Stop that recording and try again."
            },
        ).apply { kind = AudioErrorKind.SILENCED }
        // Reported directly rather than through reportError, so lastError is not set.
        errorSink.report(error)
        return false
    }

    @Synchronized
    fun stopCapture() {
        // Cleared before joining, since the worker was handed this same flag.
        capturing.set(false)
        val activeRecorder = recorder
        unregisterCallbacks(activeRecorder)
        // True when there is no thread, or when stop runs on the capture thread itself, where a
        // self-join would only wait out the timeout. Otherwise it is true only if the worker ended
        // within 250 ms. An interrupted join counts as not joined.
        val workerJoined = captureThread?.takeIf { it !== Thread.currentThread() }?.let { thread ->
            runCatching { thread.join(AUDIORECORD_WORKER_JOIN_TIMEOUT_MS); !thread.isAlive }.getOrDefault(false)
        } ?: true
        runCatching {
            val current = activeRecorder
            if (current != null && current.state == AudioRecord.STATE_INITIALIZED && current.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                current.stop()
            }
        }
        // A worker still alive after stop() gets up to 500 more ms. A stop can therefore wait
        // about 750 ms in all before the recorder is released.
        if (!workerJoined) {
            captureThread?.takeIf { it !== Thread.currentThread() }?.let { thread ->
                runCatching { thread.join(AUDIORECORD_STOP_JOIN_TIMEOUT_MS) }
            }
        }
        captureThread = null
        activeRecorder?.let { active ->
            runCatching { active.release() }
        }
        recorder = null
        releaseCommunicationDevice()
        abandonAudioFocus()
    }

    /**
     * Both fields are nulled before use, so later calls do nothing. With a null record the
     * callback is dropped without being unregistered.
     */
    private fun unregisterCallbacks(record: AudioRecord?) {
        recordingCallback?.let {
            recordingCallback = null
            if (record != null) runCatching { record.unregisterAudioRecordingCallback(it) }
        }
        captureExecutor?.let {
            captureExecutor = null
            runCatching { it.shutdownNow() }
        }
    }

    private companion object {
        const val AUDIO_SAMPLE_RATE_HZ = 16000
        const val AUDIO_BUFFER_MULTIPLIER = 4
        const val AUDIO_MIN_BUFFER_BYTES = 25600
        const val AUDIORECORD_START_MAX_ATTEMPTS = 3
        const val AUDIORECORD_START_RETRY_DELAY_MS = 150L
        const val AUDIORECORD_WORKER_JOIN_TIMEOUT_MS = 250L
        const val AUDIORECORD_STOP_JOIN_TIMEOUT_MS = 500L
    }

}
