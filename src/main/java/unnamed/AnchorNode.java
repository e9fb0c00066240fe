/*
 * Links a modifier node to a shared AnchorHolder. When the holder has something pending, it adds
 * the node to the rect manager's chain of registrations for the node's id. Attaching makes this
 * node the holder's current node and registers it. Detaching cancels the registration and frees
 * the holder only if it still points here. register reads node info and the root owner, so it
 * needs an attached node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AnchorNode extends ModifierNode {
   public AnchorRegistration registration;
   public final AnchorHolder holder;

   public AnchorNode(AnchorHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void onAttach() {
      AnchorHolder holder = this.holder;
      holder.current = this;
      if (holder.pending != null) {
         this.register();
      }
   }

   @Override
   public final void onDetach() {
      AnchorHolder holder = this.holder;
      // Another node may have attached to this holder since; clearing the holder without this
      // check would drop that node.
      if (holder.current == this) {
         holder.current = null;
      }

      AnchorRegistration registration = this.registration;
      if (registration != null) {
         registration.cancel();
      }

      this.registration = null;
   }

   public final void register() {
      RegistrationTask task = new RegistrationTask(2);
      task.owner = this;
      task.holder = this.holder;
      // Makes sure the task's field writes are ordered before any later store that hands the task
      // on.
      VarHandle.storeStoreFence();
      NodeInfo info = NodeUtils.requireNodeInfo(this);
      int id = info.id;
      RectManager manager = ((RootOwner)NodeLookup.ownerOf(info)).getRectManager();
      StrokeState state = manager.state;
      IntMap slots = state.slots;
      AnchorRegistration created = new AnchorRegistration();
      created.state = state;
      created.id = id;
      created.node = this;
      created.task = task;
      // Long.MIN_VALUE is below every other long, so the record starts older than any real
      // timestamp.
      created.updatedAt = Long.MIN_VALUE;
      VarHandle.storeStoreFence();
      Object existing = slots.get(id);
      if (existing == null) {
         slots.put(id, created);
         existing = created;
      }

      // Append the new registration to the end of the chain kept for this id.
      AnchorRegistration last = (AnchorRegistration)existing;
      if (last != created) {
         while (true) {
            AnchorRegistration next = last.next;
            if (next == null) {
               break;
            }

            last = next;
         }

         last.next = created;
      }

      if (NodeUtils.requireNodeInfo(this.node).visible) {
         manager.visibility.select(id, true);
      }

      manager.dirty = true;
      manager.flush();
      this.registration = created;
   }
}
