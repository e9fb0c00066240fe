/*
 * Single Consumer2 whose behaviour is picked by the type byte fixed at construction, acting on
 * whatever object was put in captured beforehand. Type 0 turns a frame event into one posted
 * FrameTimeoutTask per entry of a captured map, type 1 logs and runs an optional release callback,
 * and any other type hands the argument to a captured Handler2.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DispatchConsumer implements Consumer2 {

    public final byte type;

    public Object captured;

    public DispatchConsumer(byte b) {
        this.type = b;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.type;
        Object obj2 = this.captured;
        switch (b) {
            case 0:
                FrameEvent frameEvent = (FrameEvent) obj;
                Map listeners = (Map) obj2;
                Iterator it = listeners.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Example: event time 100 and key offset 30 give 70; an inverted key turns
                    // that into -70 before lr3.i is applied.
                    int frameTimeNanos = frameEvent.time - ((FrameTimeoutKey) entry.getKey()).offset;
                    if (((FrameTimeoutKey) entry.getKey()).inverted) {
                        frameTimeNanos = -frameTimeNanos;
                    }
                    int normalized = lr3.i(frameTimeNanos);
                    FrameTimeoutTask task = new FrameTimeoutTask();
                    task.entry = (FrameTimeoutEntry) entry.getValue();
                    task.value = normalized;
                    task.state = -1;
                    TaskDispatcher.post(task);
                }
                return;
            case 1:
                ku releaseCallback = (ku) obj2;
                ContextOps.logDebug("SurfaceViewImpl", "Safe to release surface.");
                if (releaseCallback != null) {
                    releaseCallback.a();
                }
                return;
            default:
                ((Handler2) obj2).handle((Payload) obj);
                return;
        }
    }
}
