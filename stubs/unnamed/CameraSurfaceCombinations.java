package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraX's guaranteed-stream-combination types (camera-core's SurfaceCombination,
 * SurfaceConfig, SurfaceConfig.ConfigType and ConfigSize), which are not served. SharedFunctions'
 * buildVariants names them hv2, lv2, qx1.e, kv2 and iv2 (the last two are other classes in this tree,
 * so here they are SurfaceConfigType and SurfaceConfigSize). Rule: a surface config is the triple
 * (format type, size class, stream use case) it is made from, and a combination is the list of
 * configs it is given, in order.
 */
public final class CameraSurfaceCombinations {
    private CameraSurfaceCombinations() {
    }
}

/** SurfaceConfig.ConfigType: the stream's format class. */
enum SurfaceConfigType {
    PRIV, YUV, JPEG, JPEG_R, RAW
}

/** SurfaceConfig.ConfigSize: the stream's size class, smallest first. */
enum SurfaceConfigSize {
    VGA, s720p, PREVIEW, s1440p, RECORD, MAXIMUM, ULTRA_MAXIMUM, NOT_SUPPORT
}

/** SurfaceConfig: one stream of a combination. */
final class lv2 {
    /** The default stream use case (none requested). */
    public static final long e = 0L;

    public final SurfaceConfigType type;
    public final SurfaceConfigSize size;
    public final long streamUseCase;

    lv2(SurfaceConfigType type, SurfaceConfigSize size, long streamUseCase) {
        this.type = type;
        this.size = size;
        this.streamUseCase = streamUseCase;
    }
}

/** SurfaceConfig.create. */
final class qx1 {
    private qx1() {
    }

    public static lv2 e(SurfaceConfigType type, SurfaceConfigSize size, long streamUseCase) {
        return new lv2(type, size, streamUseCase);
    }
}

/** SurfaceCombination: the streams that can run together. */
final class hv2 {
    public final List<lv2> surfaceConfigs;

    hv2(lv2[] configs) {
        this.surfaceConfigs = Arrays.asList(configs);
    }
}
