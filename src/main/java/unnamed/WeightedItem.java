/*
 * Context element carrying a float weight, keyed by ScreenKeys.kindTwentySix unless an
 * implementation overrides getKey.
 */
package unnamed;

public interface WeightedItem extends ContextElement {
   @Override
   default ContextKeyType getKey() {
      return ScreenKeys.kindTwentySix;
   }

   float getWeight();
}
