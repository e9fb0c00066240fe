/*
 * Builds a table, sized to the count of DetailLevel constants, that maps positions 0, 1 and 2 to
 * the switch case numbers 1, 2 and 3.
 */
package unnamed;

public abstract class DetailLevelSwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$DetailLevel;

   static {
      int[] ordinals = new int[DetailLevel.values().length];
      // A NoSuchFieldError is swallowed here and leaves that entry at zero.
      try {
         DetailLevel level = DetailLevel.FINE;
         ordinals[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         DetailLevel level = DetailLevel.FINE;
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         DetailLevel level = DetailLevel.FINE;
         ordinals[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$DetailLevel = ordinals;
   }
}
