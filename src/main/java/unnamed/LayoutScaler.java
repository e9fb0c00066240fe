/*
 * Appends a ScaleSpec built from 1.0f and true to the end of the given modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutScaler {
    public static final LayoutScaler INSTANCE = new LayoutScaler();

    public static Modifier applyScale(LayoutScaler scaler, Modifier modifier) {
        return modifier.then(new ScaleSpec(1.0f, true));
    }
}
