package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * material3's standard motion scheme (newer than the served material3): one spring a key of
 * {@link a22}, b to g in the keys' order. Spatial springs bounce a little (damping 0.9), effect
 * springs do not (1.0); fast ones are stiffer.
 */
public final class z12 {
    public static final FiniteAnimationSpec b = AnimationSpecKt.spring(1.0F, 1600.0F, null);
    public static final FiniteAnimationSpec c = AnimationSpecKt.spring(0.9F, 700.0F, null);
    public static final FiniteAnimationSpec d = AnimationSpecKt.spring(1.0F, 3800.0F, null);
    public static final FiniteAnimationSpec e = AnimationSpecKt.spring(0.9F, 1400.0F, null);
    public static final FiniteAnimationSpec f = AnimationSpecKt.spring(1.0F, 800.0F, null);
    public static final FiniteAnimationSpec g = AnimationSpecKt.spring(0.9F, 300.0F, null);
}
