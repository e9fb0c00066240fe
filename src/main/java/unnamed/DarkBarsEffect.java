package unnamed;

import android.app.Activity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.functions.Function1;

/**
 * The welcome's bars (GreetingAnimations.ShowAnimatedGreeting; TaggedInvoker
 * kind 20, whose class stays out of the build): while the dark welcome is shown, the status and
 * navigation bars of the target activity draw light icons; leaving restores what they were.
 * With no activity nothing changes.
 */
public final class DarkBarsEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public Activity target;

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        Activity activity = this.target;
        WindowInsetsControllerCompat controller = activity != null
                ? WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                : null;
        // Saves the current light status and navigation state before forcing both off.
        Boolean lightStatus = controller != null ? Boolean.valueOf(controller.isAppearanceLightStatusBars()) : null;
        Boolean lightNavigation = controller != null ? Boolean.valueOf(controller.isAppearanceLightNavigationBars()) : null;
        if (controller != null) {
            controller.setAppearanceLightStatusBars(false);
            controller.setAppearanceLightNavigationBars(false);
        }
        return () -> {
            if (controller != null) {
                controller.setAppearanceLightStatusBars(lightStatus);
                controller.setAppearanceLightNavigationBars(lightNavigation);
            }
        };
    }
}
