/*
 * Maps requests for light or dark system bar icons onto the platform WindowInsetsController that
 * Registry holds as insetsController. Each setter changes one appearance flag through a mask, and
 * each getter tests that flag in the current appearance bits.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class ApiThirtyInsetsController extends Registry {

    public ApiThirtyInsetsController(
            final Window window
    ) {

        super(window);
    }

    /**
     * The mask limits the change to the light navigation bar bit. Passing 0 when value is false
     * clears that bit and leaves the status bar bit as it was.
     */
    @Override
    public final void setLightNavigationBars(final boolean
                                           value) {

        ((WindowInsetsController) insetsController).setSystemBarsAppearance(
                value ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );

    }

    /**
     * Same masked pattern as above, applied to the light status bar bit alone.
     */
    @Override
    public final void setLightStatusBars(final boolean
                                               value) {

        ((WindowInsetsController) insetsController).setSystemBarsAppearance(
                value ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );

    }

    @Override
    public final boolean
    isLightNavigationBars() {

        final int
                appearance = (
                ((WindowInsetsController) insetsController).getSystemBarsAppearance()
        );
        // A nonzero result after masking means the light flag is set, whatever the other
        // appearance bits hold.
        return (appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
    }

    @Override
    public final boolean
    isLightStatusBars() {

        final int
                appearance = (
                ((WindowInsetsController) insetsController).getSystemBarsAppearance()
        );
        return (appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }
}
