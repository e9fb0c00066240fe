package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * material3's FilterChip under the name ut.e (no shape or interaction source of its own: those
 * take FilterChip's defaults). defaults is FilterChip's own mask.
 */
public final class ut {
    private ut() {
    }

    public static void e(boolean selected, Object onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, SelectableChipColors colors, SelectableChipElevation elevation,
            BorderStroke border, Object composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, Composer.fn0(onClick), label, modifier, enabled, leadingIcon, trailingIcon, null, colors,
                elevation, border, null, Composer.of(composer), 0, 0, defaults | (1 << 7) | (1 << 11));
    }
}
