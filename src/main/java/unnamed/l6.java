/*
 * Holds the Android LocalContext and LocalView composition locals, fetched once when the class
 * loads, so bodies can read the current Context and View.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The LocalContext (b) and LocalView (f) composition locals. */
public final class l6 {
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal f = AndroidCompositionLocals_androidKt.getLocalView();

    private l6() {
    }
}
