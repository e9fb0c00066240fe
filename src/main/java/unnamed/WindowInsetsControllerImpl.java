/*
 * Maps requests for light status and navigation bars onto the platform WindowInsetsController held
 * by the base class.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerImpl extends SystemBarsController {

    /**
     * The mask limits each call to one appearance bit. Here 8 is APPEARANCE_LIGHT_STATUS_BARS, and
     * the 16 in the navigation setter is APPEARANCE_LIGHT_NAVIGATION_BARS. Passing 0 clears only
     * that bit.
     */
    @Override // unnamed.SystemBarsController
    public final void setLightStatusBars(boolean lightBars) {
        ((WindowInsetsController) this.insetsController).setSystemBarsAppearance(lightBars ? 8 : 0, 8);
    }

    @Override // unnamed.SystemBarsController
    public final void setLightNavigationBars(boolean lightBars) {
        ((WindowInsetsController) this.insetsController).setSystemBarsAppearance(lightBars ? 16 : 0, 16);
    }

    public WindowInsetsControllerImpl(Window window) {
        super(window);
    }
}
