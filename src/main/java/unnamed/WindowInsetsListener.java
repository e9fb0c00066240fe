/*
 * Callback handed a view and a WindowInsetsCompat, returning a WindowInsetsCompat result.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
