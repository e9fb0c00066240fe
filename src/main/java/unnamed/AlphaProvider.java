package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/** The graphics layer of the welcome's pulsing dot (GreetingAnimations.PulseAlpha): its alpha. */
public final class AlphaProvider implements UnaryFunction {
    public float factor;

    @Override
    public Object invoke(Object p1) {
        ((GraphicsLayerScope) p1).setAlpha(factor);
        return Unit.INSTANCE;
    }
}
