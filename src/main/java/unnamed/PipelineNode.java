/*
 * Bundles a pipeline config with its surface, its input and output buffers, a token and callbacks,
 * plus a mutable result and state that close acts on, with state starting at -1.
 */
package unnamed;

public final class PipelineNode {

    public final Object token;

    public Object result;
    public final SuspendLambda2 callbacks;
    public final PipelineConfig id;
    public final BufferSlot inputBuffer;
    public final OutputSurface surface;
    public final BufferSlot outputBuffer;
    public int state;

    public PipelineNode(PipelineConfig pipelineConfig, OutputSurface binder, BufferSlot inputBuffer, BufferSlot outputBuffer, Object any, SuspendLambda2 function) {
        this.id = pipelineConfig;
        this.surface = binder;
        this.inputBuffer = inputBuffer;
        this.outputBuffer = outputBuffer;
        this.token = any;
        this.callbacks = function;
        this.state = -1;
    }

    /**
     * A ResultCallback result gets state and the config's key and is not released. A Releasable is
     * released, and any other value, null included, is ignored.
     */
    public final void close() {
        Object obj = this.result;
        if (obj instanceof ResultCallback) {
            ((ResultCallback) obj).onResult(this.state, this.id.key);
            return;
        }
        Releasable releasable = obj instanceof Releasable ? (Releasable) obj : null;
        if (releasable != null) {
            releasable.release();
        }
    }
}
