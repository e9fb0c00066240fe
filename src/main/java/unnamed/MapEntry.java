/*
 * Map entry handed out while iterating a MapBuilder: setValue updates the entry's own value,
 * writes it through to the builder, and then keeps the owning iterator usable by rebuilding its
 * path when needed and syncing its expected modification count.
 */
package unnamed;

public final class MapEntry extends KeyValueEntry implements WritableEntry {
   public IteratorHolder owner;
   public Object value;

   public MapEntry(Object k, Object v) {
      super(k, v);
      this.value = v;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      Object previous = this.value;
      this.value = newValue;
      IteratorHolder holder = this.owner;
      Object key = this.key;
      BuilderIterator iterator = (BuilderIterator) holder.iterator;
      MapBuilder builder = iterator.builder;
      // If the key is no longer in the builder, only the local value changes and nothing is
      // written back.
      if (!builder.containsKey(key)) {
         return previous;
      }

      boolean hasNext = iterator.hasNext;
      if (hasNext) {
         if (!hasNext) {
            Failures.noSuchElement();
            return null;
         }

         // Write through, then rebuild the iterator's path from the current key.
         NodeIterator nodeIterator = iterator.path[iterator.pathLastIndex];
         Object currentKey = nodeIterator.buffer[nodeIterator.index];
         builder.put(key, newValue);
         iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.node, currentKey, 0);
      } else {
         builder.put(key, newValue);
      }

      // Syncing the count lets the iterator go on after this write-through.
      iterator.expectedModCount = builder.modCount;
      return previous;
   }
}
