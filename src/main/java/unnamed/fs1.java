package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * material3's NavigationBar (navigationBar, every setting at its default) and NavigationBarItem
 * under the name fs1.b. The bodies pass no defaults mask: the
 * modifier, enabled, always-show-label, colours and interaction source take NavigationBarItem's
 * defaults.
 */
public final class fs1 {
    private fs1() {
    }

    public static void b(RowScope scope, boolean selected, Object onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Object composer, int changed) {
        // The default bits count the value parameters only (not the row scope).
        int defaults = (1 << 3) | (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8);
        NavigationBarKt.NavigationBarItem(scope, selected, Composer.fn0(onClick), icon, modifier, enabled, label,
                alwaysShowLabel, colors, (MutableInteractionSource) null, Composer.of(composer), changed & 0x7E, defaults);
    }

    public static void navigationBar(Object content, Object composer) {
        Composer.callStatic(NavigationBarKt.class, "NavigationBar-HsRjFd4", null, 0L, 0L, 0.0F, null, content,
                Composer.of(composer), 0, 0x1F);
    }
}
