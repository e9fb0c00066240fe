package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The activity behind a composition's context (GreetingAnimations.ShowAnimatedGreeting). */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Unwraps context until an Activity is found; null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
