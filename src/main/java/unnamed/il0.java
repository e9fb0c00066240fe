package unnamed;

import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.SelectableChipColors;

/**
 * material3's FilterChipDefaults under the name il0: a, the chip height; a(...), filterChipColors
 * with the container and label colours (plain, disabled, selected) given and the icon colours left
 * at their defaults.
 */
public final class il0 {
    public static final float a = (Float) Composer.callOn(FilterChipDefaults.class, FilterChipDefaults.INSTANCE, "getHeight-D9Ej5fM");

    private il0() {
    }

    public static SelectableChipColors a(long containerColor, long labelColor, long disabledContainerColor, long disabledLabelColor,
            long selectedContainerColor, long selectedLabelColor, int unused, Object composer, int changed) {
        int defaults = (1 << 2) | (1 << 5) | (1 << 6) | (1 << 8) | (1 << 10) | (1 << 11);
        return (SelectableChipColors) Composer.callOn(FilterChipDefaults.class, FilterChipDefaults.INSTANCE,
                "filterChipColors-XqyqHi0", containerColor, labelColor, 0L, disabledContainerColor, disabledLabelColor,
                0L, 0L, selectedContainerColor, 0L, selectedLabelColor, 0L, 0L, Composer.of(composer), 0, 0, defaults);
    }
}
