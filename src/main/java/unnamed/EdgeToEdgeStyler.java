/*
 * Sets up a window for drawing edge to edge. It picks each system bar's color from its style
 * according to a flag, then sets light or dark bar icons through a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeStyler {
    public void applySystemBarColors(
            final SystemBarStyle statusBarStyle,
            final SystemBarStyle navigationBarStyle,
            final Window window,
            final View view,
            final boolean statusBarFlag,
            final boolean navigationBarFlag
    ) {
        // Each getClass call throws NullPointerException when its argument is null, so null
        // arguments fail before the window is touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        EdgeToEdgeUtils.setFitsSystemWindows(window, false);
        window.setStatusBarColor(
                statusBarFlag ? statusBarStyle.alternateColor : statusBarStyle.defaultColor);
        window.setNavigationBarColor(
                navigationBarFlag ? navigationBarStyle.alternateColor : navigationBarStyle.defaultColor);
        new ViewTreeSetup(view);
        final Registry windowInsetsController;
        // On API 35 and above ApiThirtyInsetsController is used; below that a plain Registry is
        // used.
        if (Build.VERSION.SDK_INT >= 35) {
            windowInsetsController = new ApiThirtyInsetsController(window);
        } else {
            windowInsetsController = new Registry(window);
        }

        // Light navigation-bar icons are on exactly when navigationBarFlag is false; light status-bar
        // icons when statusBarFlag is false.
        windowInsetsController.setLightNavigationBars(true ^ navigationBarFlag);
        windowInsetsController.setLightStatusBars(true ^ statusBarFlag);
    }
}
