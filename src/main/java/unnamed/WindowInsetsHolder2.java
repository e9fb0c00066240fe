/*
 * Subclass of Api30WindowInsets whose constructor only passes both insets objects to its
 * superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsHolder2 extends Api30WindowInsets {
    public WindowInsetsHolder2(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
}
