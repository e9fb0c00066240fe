package unnamed

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** androidx.core's window insets controller (its per-API implementations are not public) for [window]. */
open class InsetsController(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun setLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

/** The controller of API 35 and later; androidx.core picks its implementation by API itself. */
class InsetsController35(window: Window) : InsetsController(window)
