package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

/** The job scheduler of WorkManager's own namespace (API 34 and above). */
public final class JobSchedulerProvider {
    private JobSchedulerProvider() {}

    public static JobScheduler get(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
