/*
 * Sets up edge-to-edge drawing: the decor stops fitting system windows and both bars become fully
 * transparent. Contrast enforcement is turned off for the status bar and on for the navigation
 * bar. Each bar is set light exactly when it is not in overlay mode.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class WindowStyler extends BaseWindowStyler {
   @Override
   public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsInOverlayMode, boolean navigationBarIsInOverlayMode) {
      WindowCompatHelper.setDecorFitsSystemWindows(window, false);
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);
      window.setStatusBarContrastEnforced(false);
      window.setNavigationBarContrastEnforced(true);

      new ViewInsetsHelper(view);
      InsetsController controller;
      // API level 35 and up get WindowInsetsControllerImpl; lower levels use InsetsController.
      if (Build.VERSION.SDK_INT >= 35) {
         controller = new WindowInsetsControllerImpl(window);
      } else {
         controller = new InsetsController(window);
      }

      controller.setLightStatusBars(!statusBarIsInOverlayMode);
      controller.setLightNavigationBars(!navigationBarIsInOverlayMode);
   }
}
