/*
 * Modifier node holding a PrefetchState, identified during traversal by a fixed string key.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements TraverseKeyHolder {

   public PrefetchState nodeState;

   @Override
   public Object getTraverseKey() {
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}
