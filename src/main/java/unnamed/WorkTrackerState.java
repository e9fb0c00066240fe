/*
 * Mutable bundle of a scheduler, timer, launcher and pending-work map, plus a prefixed log tag.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTrackerState {
   public static final String TAG = LogTags.prefixed("DelayedWorkTracker");
   public WorkScheduler scheduler;
   public ParserFactory timer;
   public WorkLauncher launcher;
   public HashMap pendingWorks;
}
