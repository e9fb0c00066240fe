package com.cytavex.vocaphone.local

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import com.cytavex.vocaphone.R
import com.cytavex.vocaphone.VocaPhoneApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ConfigState
import unnamed.ModelCatalog2
import unnamed.ModelManager

/**
 * Keeps the app in the foreground while a speech model downloads, with notification 4102 showing
 * its progress. The download itself runs in the app's ModelManager (started by the models page);
 * this service, started with [ACTION_START] and the model id and name, follows the manager's state
 * until that download ends, leaves a last notification saying how it ended, and stops.
 */
class ModelDownloadService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var watchJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val modelId = intent?.getStringExtra("modelId")
        if (intent?.action != ACTION_START || modelId == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val manager = (application as VocaPhoneApplication).getContainer().modelManager2
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Model downloads", NotificationManager.IMPORTANCE_LOW)
        )
        startForeground(NOTIFICATION_ID, buildNotification(manager.mutableState.value, modelId),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        STATUS = STATUS_DOWNLOADING
        watchJob?.cancel()
        watchJob = scope.launch { downloadModel(manager, modelId) }
        return START_NOT_STICKY
    }

    /**
     * Follows the download of [modelId]: every state while it runs updates the notification; once
     * the manager no longer downloads it (or it was installed already), the last notification says
     * whether it was installed or why not, and the service stops.
     */
    suspend fun downloadModel(manager: ModelManager, modelId: String) {
        val notifications = getSystemService(NotificationManager::class.java)!!
        var started = false
        val end = manager.mutableState.first { state ->
            if (state.downloadName == modelId) {
                started = true
                notifications.notify(NOTIFICATION_ID, buildNotification(state, modelId))
                false
            } else {
                started || state.installedIds.contains(modelId) || state.failedId == modelId
            }
        }
        val installed = end.installedIds.contains(modelId)
        STATUS = if (installed) STATUS_INSTALLED else STATUS_FAILED
        stopForeground(STOP_FOREGROUND_DETACH)
        notifications.notify(NOTIFICATION_ID, buildNotification(end, modelId))
        stopSelf()
    }

    /** The notification for [snapshot]: progress while [modelId] downloads, else how it ended. */
    fun buildNotification(snapshot: ConfigState, modelId: String): Notification {
        val name = ModelCatalog2.findModelByName(modelId)?.name ?: modelId
        val builder = Notification.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_models)
        return when {
            snapshot.downloadName == modelId -> builder
                .setContentTitle("Downloading $name")
                .setContentText("${snapshot.progress}%")
                .setProgress(100, snapshot.progress, snapshot.progress == 0)
                .setOngoing(true)
                .build()
            snapshot.installedIds.contains(modelId) -> builder
                .setContentTitle("$name downloaded")
                .setContentText(snapshot.message ?: "$name is ready.")
                .build()
            snapshot.failedId == modelId || snapshot.message != null -> builder
                .setContentTitle("$name was not installed")
                .setContentText(snapshot.message)
                .build()
            else -> builder
                .setContentTitle("Downloading $name")
                .setProgress(100, 0, true)
                .setOngoing(true)
                .build()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_START = "com.cytavex.vocaphone.MODEL_DOWNLOAD_START"
        const val NOTIFICATION_ID = 4102
        const val CHANNEL_ID = "model_downloads"
        const val STATUS_IDLE = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_INSTALLED = 2
        const val STATUS_FAILED = 3

        /** The state of the last download the service followed. */
        @JvmField
        var STATUS = STATUS_IDLE
    }
}
