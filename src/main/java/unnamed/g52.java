package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** A size in sp as Compose's packed TextUnit, under the name g52.i. */
public final class g52 {
    private g52() {
    }

    public static long i(int value) {
        return TextUnitKt.getSp(value);
    }
}
