/*
 * Stateless singleton that reports whether a view is drawing its layout bounds, using
 * View.isShowingLayoutBounds, which exists from API level 29.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
   public static final LayoutBoundsChecker instance;

   static {
      LayoutBoundsChecker checker = new LayoutBoundsChecker();
      instance = checker;
   }

   public final boolean isShowingLayoutBounds(View view) {
      return view.isShowingLayoutBounds();
   }
}
