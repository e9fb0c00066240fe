/*
 * Base wrapper over platform WindowInsets; inset shrinks the wrapped insets by the four amounts
 * and wraps the result again as InsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsWrapper extends WindowInsetsBase {
   public InsetsWrapper(InsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   @Override
   public InsetsCompat inset(int left, int top, int right, int bottom) {
      return InsetsCompat.forWindowInsets(null, this.insets.inset(left, top, right, bottom));
   }
}
