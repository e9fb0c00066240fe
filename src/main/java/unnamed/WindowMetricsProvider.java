/*
 * Reads the current window bounds and density into a WindowMetrics.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements ContextBoundFactory {
   public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

   @Override
   public final WindowMetrics create(ContextWrapper wrapper, ModelStorageKt storage) {
      android.view.WindowManager systemService;
      // A UI context supplies its own WindowManager; any other context falls back to the
      // application context's.
      if (wrapper.isUiContext()) {
         systemService = wrapper.getSystemService(WindowManager.class);
      } else {
         android.content.Context applicationContext = wrapper.getApplicationContext();
         systemService = applicationContext.getSystemService(WindowManager.class);
      }

      // requireNonNull throws if the bounds come back null; the density comes from a second
      // getCurrentWindowMetrics call.
      android.graphics.Rect bounds = Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds());
      float density = systemService.getCurrentWindowMetrics().getDensity();

      return new WindowMetrics(bounds, density);
   }
}
