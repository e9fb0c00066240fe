/*
 * Completion callback whose tag picks the surface slot that receives the completer: tag 0 stores
 * it in d and returns a termination label, and any other tag stores it in f and returns a close
 * label.
 */
package unnamed;

public final class DeferrableSurfaceCallback implements CompletionCallback {
    public DeferrableSurface surface;
    public final byte tag;

    public DeferrableSurfaceCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object completeWith(Handler2 completer) {
        // surface must be assigned before completeWith runs, because it is dereferenced in both
        // branches; each store happens while holding the monitor of surface.a.
        DeferrableSurface surface = this.surface;
        switch (this.tag) {
            case 0:
                synchronized (surface.a) {
                    surface.d = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            default:
                synchronized (surface.a) {
                    surface.f = completer;
                }
                return "DeferrableSurface-close(" + surface + ")";
        }
    }
}
