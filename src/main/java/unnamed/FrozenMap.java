/*
 * Insertion-ordered map with a mutable flag that gates clear, put, putAll and remove; it rejects
 * null keys and values, and equality and hashing treat byte-array values by content. The
 * no-argument constructor starts mutable, the copying constructor leaves the flag false, and EMPTY
 * is shared with the flag false.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {
   /**
    * Shared empty instance; any mutating call on it throws UnsupportedOperationException.
    */
   public static final FrozenMap EMPTY = new FrozenMap();
   public boolean mutable;

   static {
      EMPTY.mutable = false;
   }

   public FrozenMap() {
      super();
      this.mutable = true;
   }

   /**
    * The flag keeps its default false, so this copy rejects changes unless a caller sets it.
    */
   public FrozenMap(Map map) {
      super(map);
   }

   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Both branches return a map with the flag true: an empty source gives a fresh empty map, any
    * other a copy of the current entries.
    */
   public final FrozenMap lockedCopy() {
      FrozenMap map;
      if (this.isEmpty()) {
         map = new FrozenMap();
      } else {
         map = new FrozenMap(this);
         map.mutable = true;
      }

      return map;
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   @Override
   public final Set entrySet() {
      Set entrySet;
      // An empty map reports the shared empty set rather than the live entry view.
      if (this.isEmpty()) {
         entrySet = Collections.EMPTY_SET;
      } else {
         entrySet = super.entrySet();
      }

      return entrySet;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map otherMap) {
         if (this == otherMap) {
            return true;
         }

         if (this.size() != otherMap.size()) {
            return false;
         }

         Iterator entries = this.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            // Keys are matched through the other map's containsKey, while values that are both
            // byte arrays are compared element by element.
            if (!otherMap.containsKey(entry.getKey())) {
               return false;
            }

            Object value = entry.getValue();
            Object otherValue = otherMap.get(entry.getKey());
            if (value instanceof byte[] && otherValue instanceof byte[]) {
               if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
                  return false;
               }
            } else if (!value.equals(otherValue)) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   // byte arrays are hashed by content
   @Override
   public final int hashCode() {
      // Sums keyHash XOR valueHash over entries, so order doesn't matter; for bytes {1, 2} the
      // hash starts at length 2, then 2*31+1 = 63, then 63*31+2 = 1955, and a result of 0 is
      // replaced by 1.
      Iterator entries = this.entrySet().iterator();

      int hash = 0;
      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         Object key = entry.getKey();
         int valueHash = 1;
         int keyHash;
         if (key instanceof byte[]) {
            byte[] bytes = (byte[])key;
            int length = bytes.length;
            Charset charset = TextEncoding.DEFAULT_CHARSET;
            keyHash = length;
            for(int index = 0; index < length; ++index) {
               keyHash = keyHash * 31 + bytes[index];
            }

            if (keyHash == 0) {
               keyHash = 1;
            }
         } else {
            keyHash = key.hashCode();
         }

         Object value = entry.getValue();
         if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            int length = bytes.length;
            Charset charset = TextEncoding.DEFAULT_CHARSET;
            int bytesHash = length;
            for(int index = 0; index < length; ++index) {
               bytesHash = bytesHash * 31 + bytes[index];
            }

            if (bytesHash != 0) {
               valueHash = bytesHash;
            }
         } else {
            valueHash = value.hashCode();
         }

         hash += keyHash ^ valueHash;
      }

      return hash;
   }

   // null keys and values are rejected
   @Override
   public final Object put(Object key, Object value) {
      this.checkMutable();
      Charset charset = TextEncoding.DEFAULT_CHARSET;
      // getClass throws NullPointerException on a null key or value before anything is stored.
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map map) {
      this.checkMutable();
      // Every key and value is checked before super.putAll runs, so a null anywhere leaves the map
      // unchanged.
      Iterator keys = map.keySet().iterator();

      while(keys.hasNext()) {
         Object key = keys.next();
         Charset charset = TextEncoding.DEFAULT_CHARSET;
         key.getClass();
         map.get(key).getClass();
      }

      super.putAll(map);
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }
}
