/*
 * Turns on edge-to-edge drawing for an activity through EdgeToEdge.enable with its default styles.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** activity's enableEdgeToEdge. */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
