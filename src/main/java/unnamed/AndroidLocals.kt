package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** compose-ui's Android composition locals under the names the files use. */
object AndroidLocals {
    @JvmField val localView: ProvidableCompositionLocal<View> = LocalView
    @JvmField val LOCAL_CONTEXT: ProvidableCompositionLocal<Context> = LocalContext
    /** The served compose-ui (1.7.6) has no LocalResources: the current context's resources. */
    @JvmField val localResources: ProvidableCompositionLocal<Resources> =
        compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }
}
