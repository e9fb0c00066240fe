package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags (the changed bits a restarted body passes on), under the names the bodies call; d an icon in a colour. */
public final class ly1 {
    private ly1() {
    }

    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** An icon (a drawable id) in the given colour. */
    public static void d(int iconRes, long tint, Object composer, int changed) {
        f81.b(k22.y(iconRes, 0, composer), null, null, tint, composer, 0, 4);
    }
}
