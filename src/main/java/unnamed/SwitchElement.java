/*
 * Element that builds and updates SwitchNode instances from an enabled flag and a callback. It can
 * also create a SwitchState, which the callback receives before the state is returned.
 */
package unnamed;

public final class SwitchElement extends ModifierNodeBase implements StatefulElement {
   public boolean enabled;
   public Action0 callback;

   @Override
   public final SwitchState createState() {
      SwitchState state = new SwitchState();
      state.enabled = this.enabled;
      this.callback.invoke(state);
      return state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SwitchElement) {
            SwitchElement other1 = (SwitchElement)other;
            // callback is compared by reference, so an equal but distinct callback makes two
            // elements unequal; hashCode stays consistent because identical references have the
            // same hash.
            if (this.enabled == other1.enabled && this.callback == other1.callback) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final ModifierNode createNode() {
      return new SwitchNode(this.enabled, false, this.callback);
   }

   @Override
   public final void updateNode(ModifierNode node) {
      // The node must be a SwitchNode, as createNode produces.
      SwitchNode node1 = (SwitchNode)node;
      node1.enabled = this.enabled;
      node1.callback = this.callback;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode() + Boolean.hashCode(this.enabled) * 31;
   }
}
