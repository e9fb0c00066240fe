/*
 * Cancels one download request: it cancels the request on the stream handle, marks the task CANCEL
 * in the controller's status tracker, then removes the task id from the controller's pending set.
 * Returns Unit whether or not an IOException is thrown.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class CancelDownloadAction implements ContinuationCallback {

    public StreamHandle stream;
    public DownloadController task;
    public int index;
    public int id;

    @Override
    public final Object invoke() {
        DownloadController controller = this.task;
        int taskId = this.id;
        StreamHandle handle = this.stream;
        int requestId = this.index;
        try {
            // keeps the IOException catch below legal
            if (false) {
                throw (IOException) null;
            }
            // Dereferences the scheduler so a null scheduler throws NullPointerException here,
            // before anything is cancelled.
            controller.scheduler.getClass();
            handle.cancel(requestId);
            controller.statusTracker.update(taskId, TaskStatus.CANCEL);
            // The pending removal is done while holding the controller's own lock.
            synchronized (controller) {
                controller.pending.remove(taskId);
            }
            return Unit.INSTANCE;
        } catch (IOException unused) {
            return Unit.INSTANCE;
        }
    }
}
