/*
 * Consumer whose kind chooses a cleanup: kind 0 releases a Surface and its SurfaceTexture, and
 * other kinds close a SurfaceOutput and detach its Surface from an effect node's or processor's GL
 * renderer. The two fields hold different types per kind, so whoever constructs it must fill them
 * to match.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCleanup implements Consumer2 {
    public final byte kind;
    public Object surface;
    public Object surfaceTexture;

    public SurfaceCleanup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Surface surface = (Surface) this.surface;
                SurfaceTexture texture = (SurfaceTexture) this.surfaceTexture;
                // The accepted result is cast but unused; both objects are released whatever it
                // holds.
                SurfaceResult result = (SurfaceResult) obj;
                surface.release();
                texture.release();
                return;
            }
            case 1: {
                SurfaceEffectNode node = (SurfaceEffectNode) this.surface;
                SurfaceOutput output = (SurfaceOutput) this.surfaceTexture;
                OutputEvent event = (OutputEvent) obj;
                // Closing comes first; the map removal then shows whether this output still had a
                // Surface registered, so a repeat call finds null and leaves the renderer alone.
                output.close();
                Surface surface = (Surface) node.outputSurfaces.remove(output);
                if (surface != null) {
                    GlRenderer renderer = node.renderer;
                    // The renderer must be initialized, and the call must run on its GL thread,
                    // before the surface is removed.
                    GlChecks.checkInitState(renderer.initialized, true);
                    GlChecks.checkThread(renderer.glThread);
                    renderer.removeOutputSurface(surface, true);
                }

                return;
            }
            default: {
                SurfaceEffectProcessor processor = (SurfaceEffectProcessor) this.surface;
                SurfaceOutput output = (SurfaceOutput) this.surfaceTexture;
                OutputEvent event = (OutputEvent) obj;
                output.close();
                Surface surface = (Surface) processor.outputSurfaces.remove(output);
                if (surface != null) {
                    GlRenderer renderer = processor.renderer;
                    GlChecks.checkInitState(renderer.initialized, true);
                    GlChecks.checkThread(renderer.glThread);
                    renderer.removeOutputSurface(surface, true);
                }

                return;
            }

        }
    }

}
