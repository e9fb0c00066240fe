package com.cytavex.vocaphone.dictation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.cytavex.vocaphone.R;
import com.cytavex.vocaphone.VocaPhoneApplication;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.DictationController;
import unnamed.DictationSource;
import unnamed.DictationState;
import unnamed.TaskRunnable;

/**
 * Foreground service that runs a dictation for the launcher, the keyboard's mic key and the app's
 * panel. START (with a "source" extra) starts recording, FINISH transcribes what was recorded and
 * CANCEL drops it; all three go to the container's dictation controller. The notification 4101
 * shows the controller's status text and stays until the dictation is idle again.
 */
public final class DictationService extends Service {
    /** The id of the service's notification; every update replaces the one shown under it. */
    public static final int DEFAULT_ID = 4101;

    public CoroutineScope scope;
    public Job stateJob;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Runs runScheduled (TaskRunnable kind 20). */
    public final TaskRunnable scheduledCheck = new TaskRunnable(20);

    {
        this.scheduledCheck.target = this;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("dictation", "Dictation", NotificationManager.IMPORTANCE_LOW));
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A service started with startForegroundService must call startForeground within a few
        // seconds, so it does so before anything else, whatever the action.
        startForeground(DEFAULT_ID, buildNotification("Starting dictation…"), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        DictationController controller = controller();
        if (this.stateJob == null) {
            // Each state reposts notification 4101 with its status text, replacing the one shown
            // (BackgroundTaskLambda kind 2).
            this.stateJob = FlowKt.launchIn(FlowKt.onEach(controller.getState(), new unnamed.BackgroundTaskLambda(this, null, 2)), this.scope);
        }
        String action = intent != null ? intent.getAction() : null;
        if ("com.cytavex.vocaphone.START".equals(action)) {
            // An unknown or missing source falls back to COMPANION_APP, as in the launcher.
            DictationSource source = DictationSource.COMPANION_APP;
            String name = intent.getStringExtra("source");
            if (name != null) {
                try {
                    source = DictationSource.valueOf(name);
                } catch (IllegalArgumentException e) {
                    source = DictationSource.COMPANION_APP;
                }
            }
            controller.startPipeline(source);
        } else if ("com.cytavex.vocaphone.FINISH".equals(action)) {
            controller.requestFinish();
        } else if ("com.cytavex.vocaphone.CANCEL".equals(action)) {
            controller.cancel();
        }
        // The idle check waits a second, so a dictation just started has left IDLE by then.
        this.handler.removeCallbacks(this.scheduledCheck);
        this.handler.postDelayed(this.scheduledCheck, 1000L);
        return START_NOT_STICKY;
    }

    /**
     * Stops the service once the dictation is no longer busy (a result, a failure, a permission
     * to repair, or nothing at all); while it is busy, checks again a second later.
     */
    public final void runScheduled() {
        DictationState state = controller().getState().getValue();
        if (state.getPhase().isBusy()) {
            this.handler.postDelayed(this.scheduledCheck, 1000L);
            return;
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    public final Notification buildNotification(String text) {
        PendingIntent finish = PendingIntent.getService(this, 1,
                new Intent(this, DictationService.class).setAction("com.cytavex.vocaphone.FINISH"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent cancel = PendingIntent.getService(this, 2,
                new Intent(this, DictationService.class).setAction("com.cytavex.vocaphone.CANCEL"), PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, "dictation")
                .setSmallIcon(R.drawable.ic_dictation)
                .setContentTitle("VocaPhone")
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(new Notification.Action.Builder(null, "Finish", finish).build())
                .addAction(new Notification.Action.Builder(null, "Cancel", cancel).build())
                .build();
    }

    @Override
    public final void onDestroy() {
        this.handler.removeCallbacks(this.scheduledCheck);
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    private DictationController controller() {
        return ((VocaPhoneApplication) getApplication()).getContainer().dictationController;
    }
}
