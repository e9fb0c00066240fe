/*
 * Routes each incoming event by the kind fixed at construction, and reads the shared target object
 * differently for each kind. With kind 0 the target is a map from crop keys to entries, and one
 * rotation task is queued per entry. Kind 1 releases a surface, and every other kind passes the
 * event to a result handler.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class EventDispatcher implements EventListener {
    public Object target;
    public final int kind;

    public EventDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object event) {
        int type = this.kind;
        Object obj = this.target;
        
        if (type != 0) {
            if (type != 1) {
                ((ResultHandler) obj).handle((SurfaceResult) event);
                return;
            }

            SurfaceReleaser releaser = (SurfaceReleaser) obj;
            DictionaryComponentsKt.logDebug("SurfaceViewImpl", "Safe to release surface.");
            // A null target only skips the release; the debug line is still logged.
            if (releaser != null) {
                releaser.release();
            }
            return;
        }

        Map<CropKey, TargetEntry> targets = (Map) obj;
        TransformationInfo info = (TransformationInfo) event;
        for (Map.Entry entry : targets.entrySet()) {
            // Example: rotationDegrees 90 and a key rotation of 270 give raw -180, which a
            // mirrored key negates to 180 before it is normalized.
            int raw = info.rotationDegrees - ((CropKey) entry.getKey()).rotation;
            int rotation = ((CropKey) entry.getKey()).mirrored ? -raw : raw;
            int normalized = CoordinateUtils.normalizeDegrees(rotation);

            TargetEntry targetEntry = (TargetEntry) entry.getValue();
            // A null map value throws NullPointerException here, before any task is built for that
            // entry.
            targetEntry.getClass();

            Task task = new Task();
            task.target = targetEntry;
            task.rotation = normalized;
            task.priority = -1;
            // The fence keeps the three field stores above from being reordered after the stores
            // made during enqueue, so the task is fully set up when it is published.
            VarHandle.storeStoreFence();
            Scheduler.enqueue(task);
        }
    }
}
