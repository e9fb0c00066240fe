package unnamed;

import androidx.compose.material3.ColorScheme;

import java.util.Map;
import java.util.WeakHashMap;

/** The theme's colours under the name mv (the same fields as {@link ny}); {@link LocalColors#a} gives the current one. */
public final class mv extends ny {
    private static final Map<ColorScheme, mv> CACHE = new WeakHashMap<>();

    private mv(ColorScheme scheme) {
        super(scheme);
    }

    public static mv of(ColorScheme scheme) {
        synchronized (CACHE) {
            return CACHE.computeIfAbsent(scheme, mv::new);
        }
    }
}
