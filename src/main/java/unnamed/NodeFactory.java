/*
 * createNode returns an fv0 linked both ways to two ev0 edges, kinds 0 and 1, with fences
 * publishing each link before return.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class NodeFactory implements i12 {
   public ModifierNode createNode() {
      fv0 head = new fv0();
      ev0 startEdge = new ev0((byte)0);
      startEdge.R = head;
      VarHandle.storeStoreFence();
      head.f0 = startEdge;
      ev0 endEdge = new ev0((byte)1);
      endEdge.R = head;
      VarHandle.storeStoreFence();
      head.g0 = endEdge;
      VarHandle.storeStoreFence();
      return head;
   }

   public void onAttach(ModifierNode node) {
      q5 casted = (q5)node;
   }
}
