package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/** The jobs WorkManager gave the platform scheduler, under the names TaskDispatcher kind 11 calls. */
public final class JobSchedulerCompat {
    private JobSchedulerCompat() {}

    public static final String TAG = Logger.tagWithPrefix("SystemJobScheduler");

    /** The pending jobs that run in WorkManager's job service, or null when they cannot be read. */
    public static ArrayList pendingJobs(Context context, JobScheduler scheduler) {
        List<JobInfo> jobs;
        try {
            jobs = scheduler.getAllPendingJobs();
        } catch (Throwable e) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        ArrayList<JobInfo> result = new ArrayList<>(jobs.size());
        for (JobInfo job : jobs) {
            if (service.equals(job.getService())) {
                result.add(job);
            }
        }
        return result;
    }

    /** Cancels one job; a scheduler that throws leaves it. */
    public static void cancelJob(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable e) {
            // the job stays; rescheduling goes on
        }
    }
}
