package unnamed

import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cytavex.vocaphone.VocaPhoneApplication
import com.cytavex.vocaphone.local.ModelDownloadService
import java.util.concurrent.atomic.AtomicReference
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

/**
 * Exposes gateway config, dictation records, connection and queue state, and audio routes as
 * flows, and owns the audio and settings listeners it registers in init until onCleared.
 */
class DictationViewModel(
    application: Application,
) : AndroidViewModel(application) {
    var sendJob: Job? = null
    var pendingJob: Job? = null

    private val container = (application as VocaPhoneApplication).getContainer()

    @JvmField
    val gatewayState = container.modelManager.settings.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        VocaPhoneSettings(),
    )
    @JvmField
    val dictationRecords = container.dictationController.historyDao.observeRecords()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    // connectionTestStore, gatewayRepository, dictationIngestor and HomeUiState are another version's
    // (only AppHelpers.mainScreen reads these four): reached by name, on first read.
    val connectionState by lazy { (OtherVersion.call(OtherVersion.field(container, "connectionTestStore"), "getState") as Flow<Any?>)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), OtherVersion.construct("unnamed.ConnectionTestState")) }
    val statusFlow by lazy { OtherVersion.call(OtherVersion.field(container, "gatewayRepository"), "getState") }
    val queueStatus by lazy { OtherVersion.call(OtherVersion.field(container, "dictationIngestor"), "getStatus") }

    private val uiStateFlow by lazy { MutableStateFlow(OtherVersion.construct("unnamed.HomeUiState")) }
    val uiState by lazy { uiStateFlow.asStateFlow() }

    private val lastMessageFlow = MutableStateFlow<String?>(null)
    val lastMessage = lastMessageFlow.asStateFlow()

    private val isBusyFlow = MutableStateFlow(false)
    @JvmField
    val isBusy = isBusyFlow.asStateFlow()

    // The route's active choices (this version keeps no other route state).
    private val _route = MutableStateFlow(listOf(AudioRouteType.AUTOMATIC))
    val route: StateFlow<List<AudioRouteType>> = _route.asStateFlow()

    val isRecordingFlow = MutableStateFlow(false)
    val isRecording = isRecordingFlow.asStateFlow()

    // Held references to the observers/callbacks we registered, so we can
    // unregister them in onCleared().
    private val audioManager: AudioManager? =
        application.getSystemService(AudioManager::class.java)

    private val deviceCallback: AudioDeviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
            refreshAudioRoute()
        }
        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
            refreshAudioRoute()
        }
    }

    private val settingsObserver = object : ContentObserver(
        Handler(Looper.getMainLooper())
    ) {
        override fun onChange(selfChange: Boolean) {
            refreshAudioRoute()
        }
    }

    /**
     * Each listener registered here is released in onCleared; a callback left registered would
     * keep calling refreshAudioRoute on a cleared model.
     */
    init {
        // Subscribe to audio routing changes.
        audioManager?.registerAudioDeviceCallback(deviceCallback, null)

        // Observe system settings relevant to audio routing.
        // This version names no route setting keys (RouteSettings is another version's).
        for (key in emptyList<String>()) {
            // A key whose Secure URI cannot be observed is skipped, so one bad key does not stop
            // the rest from registering.
            runCatching {
                application.contentResolver.registerContentObserver(
                    Settings.Secure.getUriFor(key),
                    false,
                    settingsObserver,
                )
            }
        }

        // Record the app-first-open event.
        container.dictationController.metrics.track(ResultPair.APP_FIRST_OPEN, emptyArray(), null)

        viewModelScope.launch {
            // This version's recorder publishes its phase, not an amplitude: isRecording follows it.
            container.dictationController.state.collect { isRecordingFlow.value = it.phase == DictationPhase.LISTENING }
        }
    }

    override fun onCleared() {
        audioManager?.unregisterAudioDeviceCallback(deviceCallback)
        val ctx = getApplication<Application>()
        // Unregistering is wrapped to match registration, since some observer registrations may
        // have failed.
        runCatching {
            ctx.contentResolver.unregisterContentObserver(settingsObserver)
        }
    }

    /**
     * Returns without changing state when there is no AudioManager, so the route keeps its initial
     * AUTOMATIC-only list.
     */
    fun refreshAudioRoute() {
        val am = audioManager ?: return
        _route.update { current ->
            // Compute the current device types and derive active choices from them.
            val preferred = mutableListOf<Int>()
            val inputs = am.getDevices(AudioManager.GET_DEVICES_INPUTS)
            preferred.addAll(inputs.map { it.type })
            // Input devices come first, then communication devices; a device present in both lists
            // adds its choice twice, so activeChoices can hold duplicates.
            preferred.addAll(am.availableCommunicationDevices.map { it.type })

            // Map detected device types back to AudioRouteType values.
            val richChoices = buildList {
                // AUTOMATIC is always the first entry, even when no device type matches a choice.
                add(AudioRouteType.AUTOMATIC)
                for (type in preferred) {
                    // Take the first non-automatic choice that covers this device type.
                    for (candidate in AudioRouteType.entries) {
                        if (candidate != AudioRouteType.AUTOMATIC &&
                            candidate.deviceTypes().contains(type)
                        ) {
                            add(candidate)
                            break
                        }
                    }
                }
            }

            // Only activeChoices is replaced; the other RouteState fields keep their current
            // values.
            richChoices
        }
    }

    fun retryConnection(): Unit {
        viewModelScope.launch {
            checkConnection()
        }
    }

    fun refreshModels(serverUrl: String) {
        OtherVersion.call(OtherVersion.field(container, "gatewayRepository"), "refresh", serverUrl)
    }

    /** Probes the active gateway and persists a fresh connection snapshot. */
    suspend fun checkConnection(): ConnectionCheck {
        val store = container.modelManager
        val cfg = store.settings.first()
        val token = store.decryptStoredValue()
        // A null or empty token is treated the same as a missing base URL, and no network call is
        // made.
        if (cfg.gatewayUrl.isEmpty() || token == null || token.isEmpty()) {
            return ConnectionCheck(
                false,
                false,
                "",
                false,
                null,
                "Add your gateway address and token first.",
            )
        }
        val client = StreamClient(cfg.gatewayUrl, token)
        val probe = try {
            withContext(Dispatchers.IO, ServerProbe(client, null, 0) as suspend CoroutineScope.() -> Any?) as GatewayHealth
        } catch (e: GatewayException) {
            // The status probe failed, so the result reports not reachable and nothing is
            // persisted.
            return ConnectionCheck(false, false, "", false, null, e.userMessage)
        }

        try {
            withContext(Dispatchers.IO, ServerProbe(client, null, 1) as suspend CoroutineScope.() -> Any?)
        } catch (e: GatewayException) {
            // Reachable but the token check failed: the probe details are returned, while the
            // stored connection snapshot stays as before.
            return ConnectionCheck(
                true,
                false,
                probe.engine,
                probe.engineReady,
                probe.streamingSupported,
                e.userMessage,
            )
        }

        // A snapshot is persisted only after both the probe and the token check succeed; a null
        // streaming support is stored as false.
        store.saveConfig(
            probe.engine,
            probe.engineReady,
            probe.streamingSupported == true,
            System.currentTimeMillis(),
            probe.languages as Set<Any>,
            probe.detectsLanguageAutomatically,
            probe.maximumDurationSeconds,
        )

        val msg = if (!probe.engineReady) {
            "Connected, but no model is loaded yet. Select one in your gateway's Models page."
        } else {
            "Ready for dictation."
        }
        return ConnectionCheck(
            true,
            true,
            probe.engine,
            probe.engineReady,
            probe.streamingSupported,
            msg,
        )
    }

    fun flushQueue() {
        viewModelScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> OtherVersion.call(OtherVersion.field(container, "dictationIngestor"), "flush", c) }
        }
    }

    fun setRecordingEnabled(enabled: Boolean) {
        container.prefetchSource.update(enabled)
    }

    /** Starts a dictation send and keeps its job. */
    fun startSend(request: Any, isQueueSend: Boolean) {
        val job = OtherVersion.call(OtherVersion.field(container, "dictationIngestor"), "start", request) as Job
        sendJob = job

        // A newer send may already have replaced sendJob, so only the job that finished clears it.
        job.invokeOnCompletion {
            // When this send completes or is cancelled, deregister it.
            if (sendJob === job) {
                sendJob = null
            }
        }
    }

    /**
     * Returns a human-readable summary of dictation stats.
     */
    fun describeStats(): String {
        val stats = container.prefetchSource.buffer

        // Locks on the stats object so the counters and last status are read together.
        return synchronized(stats) {
            buildString {
                // Example: 5 recorded, 4 sent, 1 rejected gives "5 recorded · 4 sent · 1
                // rejected", and zero counts are left out.
                append("${stats.recorded} recorded \u00b7 ${stats.sent} sent")
                val rejected = OtherVersion.field(stats, "rejected") as Int
                if (rejected > 0) {
                    append(" \u00b7 $rejected rejected")
                }
                val failed = OtherVersion.field(stats, "failed") as Int
                if (failed > 0) {
                    append(" \u00b7 $failed could not reach the server")
                }
                val lastStatus = OtherVersion.field(stats, "lastStatus")
                val lastAttemptAt = OtherVersion.field(stats, "lastAttemptAt") as Instant?
                // The last-attempt line needs both a status and a time; if either is missing, the
                // no-attempt line is shown.
                if (lastStatus != null && lastAttemptAt != null) {
                    append(
                        "\nLast attempt " +
                            OtherVersion.call(OtherVersion.callStatic("unnamed.DictationStats", "getTIME_FORMAT")!!, "format", lastAttemptAt.atZone(ZoneId.systemDefault())) +
                            ": ",
                    )
                    val label = when (lastStatus.toString()) {
                        "UPLOADED" -> "sent to the server"
                        "REJECTED" -> "the server refused it; the batch was dropped"
                        else -> "could not reach the server; the batch is still queued"
                    }
                    append(label)
                } else {
                    append("\nNo send attempted yet this session.")
                }
            }
        }
    }

    /**
     * Returns the stored payload text, or a sample event body when none is stored.
     */
    @Throws(JSONException::class)
    fun buildFirstOpenEvent(): Any {
        val payload = container.prefetchSource.lastValue.get() as String?
        // A stored payload wins; the true flag on the fallback marks the body as a sample.
        if (!payload.isNullOrEmpty()) {
            return OtherVersion.construct("unnamed.PayloadPreview", payload, false)
        }
        val timestamp = Instant.parse("2026-01-15T12:00:00.000Z")
        val eventContext = OtherVersion.construct("unnamed.EventContext", "en", "15", "0.1.0-beta.19")
        val events = listOf(
            OtherVersion.call(OtherVersion.construct("unnamed.EventPayload",
                "setup_step_completed",
                timestamp,
                "00000000-0000-4000-8000-000000000001",
                eventContext,
                mapOf("step" to "keyboard"),
            ), "toJson"),
        )
        // The body is indented by two spaces for display.
        val body = JSONArray(events).toString(2)
        return OtherVersion.construct("unnamed.PayloadPreview", body, true)
    }

    fun pendingCount(): Int {
        val queue = container.prefetchSource.queue
        // Counts under the queue lock so the size matches a consistent queue state.
        return synchronized(queue) {
            (queue.owner as java.util.ArrayDeque<*>).size
        }
    }

    fun maybeRequestRefresh() {
        // Skipped while busy, so repeated triggers do not queue extra refreshes.
        if (isBusyFlow.value) return // already busy, ignore
        viewModelScope.launch {
            refreshModels(gatewayState.value.gatewayUrl)
        }
    }

    // The home screen's part: HomeScreen collects the flows below, its pages call the methods below
    // (TranscriptionScreen names them in its function references), all handing on to the container's
    // dictation controller, settings store, local models and usage statistics.

    /** The dictation in progress, as the controller publishes it. */
    @JvmField
    val settingsState: StateFlow<DictationState> = container.dictationController.state

    /** The local speech models: which are installed, the download in progress, the one loading. */
    @JvmField
    val permissionState: StateFlow<ConfigState> = container.modelManager2.stateFlow

    /** The usage statistics kept under usage_stats_v1. */
    @JvmField
    val filterState: StateFlow<DiagnosticState> = container.usageRepository.dataStore.data
        .map { LayoutState.parseUsageStats(it[UsageStatsRepository.USAGE_STATS_KEY]) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DiagnosticState())

    // HomeScreen's other four flows, read by the pages: this version keeps the language and the
    // on-device switch in the settings, the local models in the model manager, and the usage in
    // the statistics.
    @JvmField
    val transcriptState: StateFlow<VocaPhoneSettings> = gatewayState
    @JvmField
    val languageState: StateFlow<ConfigState> = permissionState
    @JvmField
    val usageState: StateFlow<DiagnosticState> = filterState
    @JvmField
    val modelState: StateFlow<Boolean> = gatewayState.map { it.localTranscriptionEnabled }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /** Checks again what setup still needs: the permissions, after the user comes back from the system's pages. */
    fun refreshSetup() {
        container.dictationController.permissionMonitor.refresh()
    }

    /** Deletes the dictations with these session ids (and their kept recordings) from the history. */
    fun deleteHistory(ids: Set<String>) {
        viewModelScope.launch {
            for (id in ids) {
                container.dictationController.historyDao.deleteRecord(id)
            }
        }
    }

    /** Deletes the whole dictation history and its kept recordings. */
    fun clearHistory() {
        viewModelScope.launch {
            container.dictationController.historyDao.clearRecords()
        }
    }

    /** Runs the dictation with this request id again. */
    fun retry(requestId: String) {
        container.dictationController.retry(requestId, DictationSource.COMPANION_APP)
    }

    /** Clears a finished or failed dictation from the screen; one still running is left alone. */
    fun dismissDictation() {
        container.dictationController.resetIfIdle()
    }

    /** Stores the gateway's address and token, checks it and hands the result to [onResult]. */
    fun saveGateway(address: String, token: String, onResult: (ConnectionCheck) -> Unit) {
        viewModelScope.launch {
            isBusyFlow.value = true
            try {
                container.modelManager.encryptAndStore(address, token)
                onResult(checkConnection())
            } finally {
                isBusyFlow.value = false
            }
        }
    }

    fun setLanguage(language: HostRegistry): Job = viewModelScope.launch {
        container.modelManager.putPreference(PrefKeys.transcriptionLanguage as Preferences.Key<String>, language.code)
    }

    fun setLocalTranscriptionEnabled(enabled: Boolean): Job = viewModelScope.launch {
        container.modelManager.putPreference(PrefKeys.localTranscriptionEnabled as Preferences.Key<Boolean>, enabled)
    }

    /** Ends the first setup, so the home screen shows its pages (nothing else stores onboarding_complete). */
    fun finishSetup() {
        viewModelScope.launch {
            container.modelManager.putPreference(PrefKeys.onboardingComplete as Preferences.Key<Boolean>, true)
        }
    }

    /** Makes [model] the on-device model dictation uses. */
    fun setLocalModel(model: ModelSpec) {
        viewModelScope.launch {
            container.modelManager.putPreference(PrefKeys.localModelId as Preferences.Key<String>, model.id)
        }
    }

    /**
     * Downloads [model] in the model manager's scope, so leaving the screen does not stop it, as
     * CompanionAppController.startModelDownload does: any running download is cancelled, the new one
     * is the active download (cancelLocalModelDownload stops it), and ModelDownloadService shows it.
     */
    fun downloadLocalModel(model: ModelSpec) {
        val manager = container.modelManager2
        manager.cancelDownload(CancelReason.USER)
        // A new request (a retry): this model's last failure no longer counts as its end for the service.
        manager.mutableState.update {
            if (it.failedId != model.id) it
            else ConfigState.copy(it, null, null, null, 0, null, 0L, null, 0L, 0L, 0L, 0L, 0L, false, null, false, null, 0x9FFF)
        }
        val requestSlot = AtomicReference(CancelReason.USER)
        val downloadJob = manager.scope!!.launch { manager.download(model, false, requestSlot::get) }
        val operation = ActiveDownload(downloadJob, requestSlot)
        manager.activeDownload.current.set(operation)
        downloadJob.invokeOnCompletion { manager.activeDownload.current.compareAndSet(operation, null) }
        val context: Context = getApplication<Application>()
        val intent = Intent(context, ModelDownloadService::class.java)
            .setAction(ModelDownloadService.ACTION_START)
            .putExtra("modelId", model.id)
            .putExtra("name", model.name)
        // The system may refuse to start a foreground service; the download keeps running either way.
        try {
            context.startForegroundService(intent)
        } catch (ignored: ForegroundServiceStartNotAllowedException) {
        } catch (ignored: SecurityException) {
        }
    }

    fun downloadAndUseLocalModel(model: ModelSpec) {
        setLocalModel(model)
        downloadLocalModel(model)
    }

    fun cancelLocalModelDownload() {
        container.modelManager2.cancelDownload(CancelReason.USER)
    }

    /**
     * Removes [model]'s files and publishes the installed models again. As in
     * deleteModel (ContinuationTask.kt), the model in use is released under the load lock first.
     */
    fun deleteLocalModel(model: ModelSpec) {
        container.scope.launch(Dispatchers.IO) {
            val manager = container.modelManager2
            manager.lock2.withLock { if (manager.loadedId == model.id) manager.releaseAll() }
            container.modelManager2.modelDir(model).deleteRecursively()
            container.modelManager2.refresh()
        }
    }

    /** The diagnostics event log as it stands ("" while there is none). */
    fun diagnosticEvents(): String {
        val logger = container.logger
        return synchronized(logger) {
            if (logger.file.exists()) logger.file.readText() else ""
        }
    }

    fun clearDiagnosticEvents() {
        val logger = container.logger
        synchronized(logger) {
            logger.file.delete()
            logger.eventCount = 0
        }
    }
}
