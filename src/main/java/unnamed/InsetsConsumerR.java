/*
 * Answers inset queries straight from the platform WindowInsets held in field c. Each type mask is
 * converted by k54.a before getInsets, getInsetsIgnoringVisibility or isVisible is called, and
 * inset results are wrapped by tc1.b.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsConsumerR extends e54 {
    /**
     * Shared value wrapping WindowInsets.CONSUMED with no source insets object.
     */
    public static final m54 CONSUMED_INSETS = m54.c(null, WindowInsets.CONSUMED);

    public InsetsConsumerR(m54 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public InsetsConsumerR(m54 windowInsetsCompat, InsetsConsumerR insetsConsumerR) {
        super(windowInsetsCompat, insetsConsumerR);
    }

    @Override
    public final void d(View view) {
    }

    @Override
    public tc1 i(int i) {
        return tc1.b(c.getInsets(k54.a(i)));
    }

    @Override
    public tc1 j(int i) {
        return tc1.b(c.getInsetsIgnoringVisibility(k54.a(i)));
    }

    @Override
    public boolean u(int i) {
        return c.isVisible(k54.a(i));
    }
}
