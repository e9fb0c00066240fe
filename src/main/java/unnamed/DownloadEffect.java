/*
 * A recomposition callback that calls the DownloadRow composable again with its captured arguments
 * and the Composer it is given.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class DownloadEffect implements SuspendFunction2 {
    public String modelName;
    public Modifier paddingModifier;
    public TextStyle modifier;
    public int index;
    public boolean enabled;
    public int flagsA;
    public int flagsB;
    public int flagsC;
    public int flagsD;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // flagsC is passed with bit 1 set, whatever its stored value.
        OtherVersion.callStatic("unnamed.CommonHelpers", "DownloadRow", modelName, paddingModifier, modifier, index, enabled, flagsA,
                flagsB, composer, KeyFlags.toFlags(flagsC | 1), flagsD);
        return Unit.INSTANCE;
    }
}
