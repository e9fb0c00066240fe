/*
 * Queues a prefetch request for an item type, using the source scheduler's composition and request
 * queue.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListBuilder {
   public ArrayList items;
   public PrefetchScheduler source;
   public int size;

   public final void addEntry(int type) {
      PrefetchScheduler source = this.source;
      CompositionRef composition = source.composition;
      // Without a composition no request is queued, and the call does nothing.
      if (composition == null) {
         return;
      }

      ArrayList items = this.items;
      RequestQueue requestQueue = source.requestQueue;
      items.add(new PrefetchRequest(composition, type, requestQueue, null));
   }
}
