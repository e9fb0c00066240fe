/*
 * Configuration that wraps either a Surface or a SurfaceProvider, tagged by kind, and resolves to
 * a FutureValue from whichever source it holds.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceConfig extends ConfigBase {
    // 0 = plain Surface, 1 = SurfaceProvider.
    public final byte kind;
    // Holds either a Surface (kind=0) or a SurfaceProvider (kind=1).
    public final Object source;

    public SurfaceConfig(Surface surface) {
        super(ConfigBase.DEFAULT_FORMAT, 0);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceConfig(Surface surface, Size size, int format) {
        super(size, format);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceConfig(SurfaceProvider provider, Size size) {
        // Provider-based configurations always use format 34 with the given size.
        super(size, 34);
        this.kind = 1;
        this.source = provider;
    }

    @Override
    public final FutureValue resolve() {
        // Kind 0 converts the Surface through CoroutineIo.fromSurface. Kind 1 and any other value
        // read the provider's future field, so source must then be a SurfaceProvider or the cast
        // fails.
        switch (kind) {
            case 0:
                return CoroutineIo.fromSurface((Surface) source);
            case 1:
            default:
                return ((SurfaceProvider) source).future;
        }
    }
}
