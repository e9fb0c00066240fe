/*
 * Holds one shared 16:9 Rational so callers reuse a single instance instead of building their own.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {

    public static final Rational SIXTEEN_NINE = new Rational(16, 9);
}
