/*
 * Keeps two key tables whose values are lists. table holds stored values, which first hands out
 * one at a time. overflow holds callbacks that register adds under non-blank keys. snapshot builds
 * a new map: it copies table's lists as they are, then runs every overflow callback to collect
 * current values, and each value must pass matches. Both tables are read by walking their control
 * words directly, eight slots per word, with keys and values in parallel arrays at index group × 8
 * + slot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeyRegistry implements KeyLookup {
   public Action0 source;
   public KeyTable table;
   public KeyTable overflow;

   @Override
   public final KeyHandle register(String key, Callback0 callback) {
      int index = 0;

      // Stops at the first non-whitespace character; a key with none, including the empty string,
      // falls through to Checks.fail below.
      for (int length = key.length(); index < length; index++) {
         if (!CharChecks.isWhitespace(key.charAt(index))) {
            KeyTable registry = this.overflow;
            // overflow is created on the first registration and reused after that.
            if (registry == null) {
               long[] control = KeyTableDefaults.EMPTY_GROUPS;
               registry = new KeyTable();
               this.overflow = registry;
            }

            Object slot = registry.find(key);
            Object bucket;
            if (slot == null) {
               bucket = new ArrayList();
               registry.put(key, bucket);
            } else {
               bucket = slot;
            }

            ((List)bucket).add(callback);
            KeyHandle handle = new KeyHandle(19, '\0');
            handle.table = registry;
            handle.key = key;
            handle.callback = callback;
            // Orders the handle's field writes before the store that returns it to the caller.
            VarHandle.storeStoreFence();
            return handle;
         }
      }

      Checks.fail("Registered key is empty or blank");
      return null;
   }

   @Override
   public final boolean matches(Object value) {
      // Hands the value to the source predicate; the result is unboxed, so the predicate must
      // return a non-null Boolean.
      return (Boolean)this.source.invoke(value);
   }

   @Override
   public final Map snapshot() {
      KeyTable table = this.table;
      // With neither table present, the shared empty map is returned instead of a new one.
      if (table == null && this.overflow == null) {
         return EmptyMapValue.INSTANCE;
      }

      int tableSize = table != null ? table.size : 0;
      KeyTable counted = this.overflow;
      int registrySize = counted != null ? counted.size : 0;
      Map result = new HashMap(tableSize + registrySize);
      // Each control word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
      if (table != null) {
         Object[] keys = table.keys;
         Object[] values = table.values;
         long[] control = table.control;
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int group = 0;

            while (true) {
               long word = control[group];
               // A group whose eight bytes all have the high bit set and the low bit clear has
               // nothing to read and is skipped.
               if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                  // Gives eight slots for each group before lastGroup and seven for lastGroup
                  // itself; for example a control array of length 3 gives lastGroup 1, so group 0
                  // reads 8 slots and group 1 reads 7.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                     if ((word & 0xFFL) < 128L) {
                        int entryIndex = (group << 3) + slotIndex;
                        Object entryKey = keys[entryIndex];
                        List entryValue = (List)values[entryIndex];
                        result.put((String)entryKey, entryValue);
                     }

                     word >>= 8;
                  }

                  if (slotCount != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               group++;
            }
         }
      }

      KeyTable registry = this.overflow;
      if (registry != null) {
         Object[] keys = registry.keys;
         Object[] values = registry.values;
         long[] control = registry.control;
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int group = 0;

            while (true) {
               long word = control[group];
               if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                     if ((word & 0xFFL) < 128L) {
                        int entryIndex = (group << 3) + slotIndex;
                        Object entryKey = keys[entryIndex];
                        List providers = (List)values[entryIndex];
                        String key = (String)entryKey;
                        // If a key has a single callback and it returns null, the key is left out;
                        // with several callbacks, null results stay in the list at their
                        // positions.
                        if (providers.size() == 1) {
                           Object value = ((Callback0)providers.get(0)).run();
                           if (value != null) {
                              // One value failing matches is reported and makes the whole snapshot
                              // null, throwing away the entries already collected.
                              if (!this.matches(value)) {
                                 Defaults.reportError(ComposerExtensions.describe(value));
                                 return null;
                              }

                              // An overflow key that is also in table replaces table's list,
                              // because overflow is copied second.
                              result.put(key, ListFactory.arrayListOf(value));
                           }
                        } else {
                           int size = providers.size();
                           ArrayList saved = new ArrayList(size);

                           for (int i = 0; i < size; i++) {
                              Object value = ((Callback0)providers.get(i)).run();
                              if (value != null && !this.matches(value)) {
                                 Defaults.reportError(ComposerExtensions.describe(value));
                                 return null;
                              }

                              saved.add(value);
                           }

                           result.put(key, saved);
                        }
                     }

                     word >>= 8;
                  }

                  if (slotCount != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               group++;
            }
         }
      }

      return result;
   }

   @Override
   public final Object first(String key) {
      KeyTable table = this.table;
      List entries;
      if (table != null) {
         entries = (List)table.get(key);
      } else {
         entries = null;
      }

      if (entries != null && !entries.isEmpty()) {
         // A one-element list is replaced by an empty list, so its value is consumed once.
         if (entries.size() >= 1 && table != null) {
            List remaining = entries.subList(1, entries.size());
            int index = table.indexOf(key);
            // A negative index is turned into its slot position with bitwise not.
            int pos = index >= 0 ? index : ~index;
            Object[] values = table.values;
            Object oldValue = values[pos];
            table.keys[pos] = key;
            values[pos] = remaining;
         }

         return entries.get(0);
      } else {
         return null;
      }
   }
}
