package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlin.ranges.RangesKt;

/**
 * Compose's node Updater (set, and init: see {@link NodeUpdater}) with Kotlin's coerceIn and
 * lifecycle's findViewTreeLifecycleOwner, under the name Updaters.
 */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void init(Object composer, Object action) {
        NodeUpdater.init(composer, action);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
