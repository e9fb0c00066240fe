/*
 * Composable lambda that draws ToggleSettings with the two stored booleans as its first and third
 * arguments, or skips to the group end when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContent implements Function2 {
   public boolean first;
   public boolean second;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean first = this.first;
      boolean second = this.second;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ToggleSettings.render(first, null, second, null, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
