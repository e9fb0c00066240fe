package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags (the changed bits a restarted body passes on), under the names the bodies call. */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalize(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int fromBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateMask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
