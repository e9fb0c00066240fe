package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** The dialog layout's outline (kind 1): its whole bounds, transparent, so the elevation casts no visible shadow of its own. */
class DialogOutlineProvider(val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, view.width, view.height)
        outline.alpha = 0.0f
    }
}
