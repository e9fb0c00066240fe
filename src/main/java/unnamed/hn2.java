package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** material3's radio button tokens: the icon colours by state and the icon size (c, in dp). */
public final class hn2 {
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens b = ColorSchemeKeyTokens.OnSurface;
    public static final float c = 20.0F;
    public static final ColorSchemeKeyTokens d = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens e = ColorSchemeKeyTokens.OnSurfaceVariant;

    private hn2() {
    }
}
