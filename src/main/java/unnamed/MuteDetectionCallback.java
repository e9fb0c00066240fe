/*
 * An audio recording callback. While the listener is capturing, it looks for a recording
 * configuration whose client is silenced, and if it finds one it schedules a task aimed at the
 * listener for 400 ms later.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MuteDetectionCallback extends AudioManager.AudioRecordingCallback {
    public final ScheduledExecutorService scheduler;
    public final AudioCapture listener;

    public MuteDetectionCallback(AudioCapture listener, ScheduledExecutorService scheduler) {
        super();
        this.listener = listener;
        this.scheduler = scheduler;
    }

    @Override
    public final void onRecordingConfigChanged(List configs) {
        configs.getClass();
        AudioCapture listener = this.listener;
        // Changes are ignored unless capturing is on and at least one configuration was reported.
        if (listener.capturing.get() && !configs.isEmpty()) {
            Iterator iterator = configs.iterator();
            while (iterator.hasNext()) {
                if (((AudioRecordingConfiguration) iterator.next()).isClientSilenced()) {
                    ScheduledExecutorService scheduler = this.scheduler;
                    try {
                        TaskRunnable task = new TaskRunnable(5);
                        task.target = listener;
                        VarHandle.storeStoreFence();
                        // Returns after the first silenced configuration, so one callback
                        // schedules one task at most. A failure to schedule is caught rather than
                        // thrown.
                        scheduler.schedule(task, 400L, TimeUnit.MILLISECONDS);
                        return;
                    } catch (Throwable t) {
                        kotlin.ResultKt.createFailure(t);
                        return;
                    }
                }
            }
        }
    }
}
