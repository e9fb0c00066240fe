/*
 * Wraps a collection as a one-argument function. Kinds 0 and 1 return whether the collection
 * contains the argument. Any other kind treats the argument as a List and keeps only the elements
 * found in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements ly0 {
   public Collection collection;
   public final byte kind;

   public CollectionPredicate(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object l(Object value) {
      switch(this.kind) {
      case 0:
         return this.collection.contains(value);
      case 1:
         return this.collection.contains(value);
      default:
         // This changes the passed list in place and returns retainAll's result, which is true
         // when any element was removed.
         return ((List) value).retainAll(this.collection);
      }
   }
}
