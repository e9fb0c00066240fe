package unnamed;

import android.view.WindowInsets;

/**
 * Adds nothing to its base; both arguments go straight to the superclass.
 */
public class WindowInsetsHolder2 extends WindowInsetsHolder {
    public WindowInsetsHolder2(InsetsSnapshot windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
}
