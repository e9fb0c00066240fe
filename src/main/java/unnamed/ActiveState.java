/*
 * Shared State singleton whose value is always null and whose text form is Active.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ActiveState implements State {
   public static final ActiveState INSTANCE;

   @Override
   public Object getValue() {
      return null;
   }

   @Override
   public final String toString() {
      return "Active";
   }

   static {
      ActiveState instance = new ActiveState();
      INSTANCE = instance;
   }
}
