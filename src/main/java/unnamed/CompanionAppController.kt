/*
 * A view model that gathers the app's settings, dictation records, gateway status, session, sync,
 * connection and model state from the application container into StateFlows for the screen to
 * collect. It also tracks connected audio inputs and a set of secure settings, checks the gateway,
 * runs model downloads and formats telemetry diagnostics. Flows from the container are shared in
 * viewModelScope and show their default values until the first emission. Each locally owned value
 * is a private-style MutableStateFlow with a read-only view beside it. The callbacks that init
 * registers are released again in onCleared.
 */
package unnamed

import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cytavex.vocaphone.local.ModelDownloadService
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class CompanionAppController(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the job from the latest startModelDownload; cancelModelDownload cancels it and sets it
     * back to null.
     */
    var modelDownloadJob: Job? = null

    /**
     * restartWatchJob cancels the previous job before it stores a new one.
     */
    var watchJob: Job? = null

    /**
     * Only reloadLocalModels calls this, and there any exception becomes an empty list.
     */
    val modelListLoader: () -> List<Any> = ApplicationLambda(8, application)

    val container = appContainer(application)

    val localModelsState = MutableStateFlow<List<Any>>(emptyList())

    val localModels: StateFlow<List<Any>> = localModelsState.asStateFlow()

    /**
     * Until the settings store emits, collectors see a default GatewaySettings().
     */
    val settings = container.settingsStore.settings.stateIn(viewModelScope, j63.a(2), GatewaySettings())

    val dictationRecords = (container.dictationRepository.dao as DictationRecordDao).observeRecords()
        .stateIn(viewModelScope, j63.a(2), emptyList())

    val gatewayStatus = container.statusRepository.status.stateIn(viewModelScope, j63.a(2), StatusInfo())

    val sessionState = container.sessionStore.state

    val speechModelsState = container.modelManager.models

    val screenStateFlow = MutableStateFlow(ScreenState())

    val screenState = screenStateFlow.asStateFlow()

    val entriesState = MutableStateFlow<List<Any>>(emptyList())

    val entries = entriesState.asStateFlow()

    val selectionState = MutableStateFlow<Any?>(null)

    val selection = selectionState.asStateFlow()

    val busyState = MutableStateFlow(false)

    val busy = busyState.asStateFlow()

    /**
     * Starts with only AUTOMATIC available; refreshAudioInputs rebuilds the available set from the
     * connected devices.
     */
    val audioInputsState = MutableStateFlow(AudioInputState(null, setOf(AudioInput.AUTOMATIC), false))

    val audioInputs = audioInputsState.asStateFlow()

    val activeState = MutableStateFlow(false)

    val active = activeState.asStateFlow()

    /**
     * May be null, and then refreshAudioInputs returns at once and the device callback is neither
     * registered nor unregistered.
     */
    val audioManager: AudioManager? = application.getSystemService(AudioManager::class.java)

    /** Rebuilds the list of selectable inputs whenever audio devices come or go. */
    val audioDeviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(audioDevices: Array<out AudioDeviceInfo>?) = refreshAudioInputs()
        override fun onAudioDevicesRemoved(audioDevices: Array<out AudioDeviceInfo>?) = refreshAudioInputs()
    }

    /**
     * One observer instance is registered for every key in both key lists, and its callbacks run
     * on the main looper.
     */
    val settingsObserver = SettingsObserver(this, Handler(Looper.getMainLooper()), 1)

    init {
        // With a null handler, AudioManager delivers the device callbacks on the main looper.
        audioManager?.registerAudioDeviceCallback(audioDeviceCallback, null)
        // Each registration sits in its own runCatching, so a key whose registration throws is
        // skipped and the remaining keys still get registered.
        for (key in PrimarySettingKeys.keys) {
            runCatching {
                // notifyForDescendants is false, so only changes to the exact setting URI reach
                // the observer.
                application.contentResolver.registerContentObserver(Settings.Secure.getUriFor(key), false, settingsObserver)
            }
        }
        for (key in SecondarySettingKeys.keys) {
            runCatching {
                application.contentResolver.registerContentObserver(Settings.Secure.getUriFor(key), false, settingsObserver)
            }
        }
        // Runs each time this view model is constructed, not just on the app's first launch.
        container.telemetry.track(TelemetryEventType.APP_FIRST_OPEN, emptyArray(), null)
        // Three ControllerCoroutine bodies start here, told apart by their last argument, and they
        // are cancelled together with viewModelScope.
        viewModelScope.launch(block = ControllerCoroutine(this, null, 0))
        viewModelScope.launch(block = ControllerCoroutine(this, null, 1))
        viewModelScope.launch(block = ControllerCoroutine(this, null, 2))
    }

    val syncState: StateFlow<*> = container.syncStore.state

    /**
     * Until the monitor emits, collectors see ConnectionSnapshot(true, emptyList(), 0).
     */
    val connectionState = container.connectionMonitor.state
        .stateIn(viewModelScope, j63.a(2), ConnectionSnapshot(true, emptyList(), 0))

    /**
     * Seven callbacks, each bound to this controller, bundled into one object for the UI.
     */
    val actions = ControllerActions(
        ViewModelLambda(28, this),
        ViewModelLambda(29, this),
        ControllerLambda(0, this),
        ControllerLambda(1, this),
        ControllerLambda(2, this),
        ControllerLambda(3, this),
        ControllerLambda(4, this),
    )

    override fun onCleared() {
        val context: Context = getApplication<Application>()
        audioManager?.unregisterAudioDeviceCallback(audioDeviceCallback)
        // The observer was registered for each key list, so it is released once per list.
        runCatching { context.contentResolver.unregisterContentObserver(settingsObserver) }
        runCatching { context.contentResolver.unregisterContentObserver(settingsObserver) }
    }

    /**
     * The model manager cancels with reason USER first, and then the local job handle is cancelled
     * and dropped.
     */
    fun cancelModelDownload() {
        container.modelManager.cancelDownload(CancelReason.USER)
        modelDownloadJob?.cancel()
        modelDownloadJob = null
    }

    fun restartWatchJob() {
        watchJob?.cancel()
        watchJob = viewModelScope.launch(block = ControllerCoroutine(this, null, 8))
    }

    /**
     * Reads the types of both the input devices and the available communication devices, then maps
     * each type to the first non-AUTOMATIC AudioInput whose deviceTypesOf contains it. AUTOMATIC
     * is always present. Because the result is a set, a device type listed in both sources adds
     * its entry only once, and a type that no entry claims adds nothing.
     */
    fun refreshAudioInputs() {
        val manager = audioManager ?: return
        audioInputsState.update { state ->
            val inputs = manager.getDevices(AudioManager.GET_DEVICES_INPUTS)
                .map { it.type }
            val communication = manager.availableCommunicationDevices
                .map { it.type }
            val connected = inputs + communication
            val connectedSet = buildSet {
                add(AudioInput.AUTOMATIC)
                for (type in connected) {
                    val preference = AudioInput.entries
                        .firstOrNull { it != AudioInput.AUTOMATIC && deviceTypesOf(it).contains(type) }
                    if (preference != null) add(preference)
                }
            }
            // copy replaces only the available set and keeps the other fields of the state as they
            // were.
            state.copy(available = connectedSet)
        }
    }

    fun reloadLocalModels() {
        val models = runCatching { modelListLoader() }.getOrElse { emptyList() }
        // The list is published before the follow-up coroutine is launched, so that coroutine
        // starts with the list already in place.
        localModelsState.value = models
        viewModelScope.launch(block = ModelsCoroutine(this, null, 5))
    }

    /**
     * Returns a six-field result, whose first two flags mean roughly reachable and fully passed. A
     * blank address, a null token or an empty token returns early with neither request made. If
     * the first request fails, both flags are false. If only the follow-up fails, the first flag
     * is true and the first request's model data comes along with the error message. Only when
     * both requests succeed is the status saved, with the current time in milliseconds.
     */
    suspend fun checkGateway(): ConnectionCheck {
        val repository = container
        val settings = repository.settingsStore.settings.first()
        val token = repository.settingsStore.readToken()
        if (settings.address.isBlank() || token == null || token.isEmpty()) {
            return ConnectionCheck(false, false, "", false, null,
                "Add your gateway address and token first.")
        }

        val credentials = GatewayClient(settings.address, token, null, 12)
        val inspect = try {
            withContext(Dispatchers.IO, GatewayRequest(credentials, null, 17))
        } catch (y: GatewayException) {
            return ConnectionCheck(false, false, "", false, null, y.userMessage)
        }
        try {
            withContext(Dispatchers.IO, GatewayFollowUpRequest(credentials, null, 20))
        } catch (y: GatewayException) {
            return ConnectionCheck(true, false, inspect.modelName, inspect.modelLoaded, inspect.verified, y.userMessage)
        }
        // A verified value of null is stored as false.
        repository.settingsStore.saveGatewayStatus(inspect.modelName, inspect.modelLoaded, inspect.verified == true,
            System.currentTimeMillis(), inspect.features, inspect.authRequired, inspect.limit)
        return ConnectionCheck(true, true, inspect.modelName, inspect.modelLoaded, inspect.verified,
            if (inspect.modelLoaded) "Ready for dictation." else
                "Connected, but no model is loaded yet. Select one in your gateway's Models page.")
    }

    fun startBackgroundRefresh() {
        viewModelScope.launch(block = ControllerCoroutine(this, null, 15))
    }

    fun updateTelemetryContext(includeDiagnosticContext: Boolean) {
        val telemetry = container.telemetry
        // Runs on the telemetry component's own scope rather than viewModelScope, so clearing this
        // view model does not cancel it.
        telemetry.scope.launch(block = TelemetryCoroutine(telemetry, includeDiagnosticContext, null, 0))
    }

    /**
     * Any running download is asked to cancel with reason USER, and then a new one is launched on
     * the model manager's scope. Its ActiveDownload is recorded in the manager's slot, and a
     * foreground service is started to carry the download. The job is kept here for
     * cancelModelDownload.
     */
    fun startModelDownload(model: ModelSpec, finishInBackground: Boolean) {
        val scope = container.modelManager
        val requestBy = CancelReason.USER
        scope.cancelDownload(requestBy)
        val downloadSlot = scope.activeDownload
        // The download reads its reason through requestSlot::get, so a later change to this
        // reference is visible to the running coroutine.
        val requestSlot = AtomicReference(requestBy)
        val downloadJob = scope.scope.launch(block = DownloadCoroutine(
            scope, model, finishInBackground, requestSlot::get, null))
        val operation = ActiveDownload(downloadJob, requestSlot)
        downloadSlot.current.set(operation)
        // Attached just after the slot is set, so the handler receives the same ActiveDownload
        // instance that was stored.
        downloadJob.invokeOnCompletion(SlotCompletionLambda(18, downloadSlot, operation))
        val appContext: Context = getApplication<Application>()
        val intent = Intent(appContext, ModelDownloadService::class.java)
            .setAction("com.cytavex.vocaphone.MODEL_DOWNLOAD_START")
            .putExtra("modelId", model.id)
            .putExtra("name", model.name)
        // If the service start is refused, the failure is swallowed and the download keeps running
        // in the manager's scope without the service.
        try {
            appContext.startForegroundService(intent)
        } catch (ignored: ForegroundServiceStartNotAllowedException) {
        } catch (ignored: SecurityException) {
        }
        modelDownloadJob = downloadJob
        // The second completion handler on the same job gets this controller, the model and the
        // background flag.
        downloadJob.invokeOnCompletion(DownloadCompletionLambda(5, this, downloadJob, model, finishInBackground))
    }

    /**
     * Builds the text while holding the stats lock, so every counter in it comes from one
     * consistent moment. For example, with 5 recorded, 3 sent, 0 rejected and 2 unreachable it
     * produces "5 recorded · 3 sent · 2 could not reach the server". A line for the last attempt
     * follows only when both its outcome and its time are set.
     */
    fun shareDiagnosticsAsync(): String {
        val rate = container.telemetry.stats
        synchronized(rate) {
            val out = StringBuilder()
            out.append("${rate.recorded} recorded · ${rate.sent} sent")
            val rejected = rate.rejected
            if (rejected > 0) out.append(" · $rejected rejected")
            val unreachable = rate.unreachable
            if (unreachable > 0) out.append(" · $unreachable could not reach the server")
            val status = rate.lastOutcome
            val at = rate.lastAttemptAt
            if (status != null && at != null) {
                out.append("\nLast attempt ${SendStats.TIME_FORMAT.format(at.atZone(ZoneId.systemDefault()))}: ")
                out.append(
                    when (status) {
                        SendOutcome.SENT -> "sent to the server"
                        SendOutcome.REJECTED -> "the server refused it; the batch was dropped"
                        SendOutcome.UNREACHABLE -> "could not reach the server; the batch is still queued"
                    })
            } else {
                out.append("\nNo send attempted yet this session.")
            }
            return out.toString()
        }
    }

    /**
     * If a previously sent envelope is stored and is not empty, it is returned with the flag
     * false. Otherwise one fixed sample record is wrapped in a JSON array, indented two spaces,
     * and returned with the flag true.
     */
    fun diagnosticsEnvelopeAsync(): DiagnosticsEnvelope {
        val json = container.telemetry.lastEnvelope.get()
        if (json != null && json.isNotEmpty()) {
            return DiagnosticsEnvelope(json, false)
        }
        val sample = TelemetryRecord("setup_step_completed", Instant.parse("2026-01-15T12:00:00.000Z"),
            "00000000-0000-4000-8000-000000000001", DeviceContext("en", "15", "0.1.0-beta.19"),
            mapOf("step" to "keyboard")).toJson()
        return DiagnosticsEnvelope(JSONArray(listOf(sample)).toString(2), true)
    }

    fun queuedEventCount(): Int {
        val queue = container.telemetry.queue
        // The size is read under the queue's lock so that it matches a consistent snapshot.
        synchronized(queue) {
            return queue.events.size
        }
    }

    fun startIfIdle() {
        // A check followed by a launch, with nothing shared between them, so two quick calls can
        // both pass the check before busyState changes.
        if (busyState.value) return
        viewModelScope.launch(block = CompanionCoroutine(this, null, 1))
    }
}
