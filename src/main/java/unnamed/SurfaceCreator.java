/*
 * Turns an incoming Surface into a SurfaceRenderer. It first releases the source, then builds the
 * renderer from the pipeline's size, the rotation and two 16-float transforms taken from the left
 * and right matrices. Next it registers a task holding the source on the renderer's future, links
 * the renderer as the source's consumer and returns an already-completed result.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.lang.invoke.VarHandle;

public final class SurfaceCreator implements SurfaceFunction {
    public FloatMatrix leftMatrix;
    public int rotation;
    public Listener2 pipeline;
    public FloatMatrix rightMatrix;
    public SurfaceSource source;

    @Override
    public final FutureValue apply(Object obj) {
        Listener2 surface = this.pipeline;
        SurfaceSource surfaceSource = this.source;
        int i = this.rotation;
        FloatMatrix leftMatrix = this.leftMatrix;
        FloatMatrix rightMatrix = this.rightMatrix;
        Surface surface2 = (Surface) obj;
        try {
            // A cc0 from release ends the call with a FailedResult before any renderer is built.
            surfaceSource.release();
        } catch (cc0 e) {
            return new FailedResult(e, (byte) 1);
        }
        Size size = surface.config.size;
        SurfaceRenderer renderer = new SurfaceRenderer();
        renderer.lock = new Object();
        float[] leftTransform = renderer.leftTransform = new float[16];
        float[] rightTransform = renderer.rightTransform = new float[16];
        float[] leftScratch = new float[16];
        float[] rightScratch = new float[16];
        renderer.released = false;
        renderer.closed = false;
        renderer.surface = surface2;
        renderer.rotation = i;
        renderer.size = size;
        // Each transform is computed into its own 16-float array with a separate scratch array,
        // and the scratch arrays are not kept.
        SurfaceRenderer.computeTransform(leftTransform, leftScratch, leftMatrix);
        SurfaceRenderer.computeTransform(rightTransform, rightScratch, rightMatrix);
        FrameSource frameSource = new FrameSource((byte) 14);
        frameSource.renderer = renderer;
        VarHandle.storeStoreFence();
        FutureHandle future = CollectionFactories.asFlowable(frameSource);
        VarHandle.storeStoreFence();
        FlowableOps releaseTask = new FlowableOps((byte) 1);
        releaseTask.source = surfaceSource;
        VarHandle.storeStoreFence();
        oh0 executor = oh0.a();
        future.delegate.register(releaseTask, executor);
        // The passed condition and message require that surfaceSource has no consumer yet.
        k22.f("Consumer can only be linked once.", surfaceSource.consumer == null);
        surfaceSource.consumer = renderer;
        return CoroutineIo.completed(renderer);
    }
}
