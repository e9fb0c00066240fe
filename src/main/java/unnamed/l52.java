package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags (the changed bits a restarted body passes on), under the names the bodies call. */
public final class l52 {
    private l52() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
