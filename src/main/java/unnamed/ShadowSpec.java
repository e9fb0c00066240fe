package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The arguments of a shadow (Modifier.shadow): elevation in dp, shape, clip and the two colours (packed). */
public final class ShadowSpec {
    public float elevation;
    public Shape shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;
}
