package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * The graphics layer of one greeting word of the welcome's rings (ComposeLambda kind 2): its fade
 * (alpha), and its size growing with the eased progress up to its language's scale.
 */
public final class WordShadowHolder implements UnaryFunction {
    public float alpha;
    public Language entry;
    public float progress;

    @Override
    public Object invoke(Object p1) {
        GraphicsLayerScope layer = (GraphicsLayerScope) p1;
        float scale = entry.scale * progress;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
