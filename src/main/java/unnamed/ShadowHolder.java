package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/** The graphics layer of one of the welcome's rings (ComposeLambda kind 2): its breathing scale and alpha. */
public final class ShadowHolder implements UnaryFunction {
    public float scale;
    public float alpha;

    @Override
    public Object invoke(Object p1) {
        GraphicsLayerScope layer = (GraphicsLayerScope) p1;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
