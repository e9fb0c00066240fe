/*
 * Keeps a set of longs in an open-addressing table that has one control byte per slot and reads
 * those bytes eight at a time. A control byte is 0x80 when its slot is empty and a 7-bit hash
 * fingerprint when it is full, and 0xFF is the sentinel after the last slot. contains hashes a
 * value to a fingerprint and a start group, then probes group by group; findEmptySlot follows the
 * same probe order. allocate sets mask, control, slots and growthLeft together, and equals,
 * hashCode and toString walk the control words in order, reading only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
   public int size;
   /**
    * Masks every probe index and is also the length of slots, so control byte number mask is the
    * sentinel, not a slot.
    */
   public int mask;
   public int growthLeft;
   public long[] control;
   public long[] slots;

   public LongHashSet(int initialCapacity) {
      this.control = ScatterMath.EMPTY_GROUP;
      this.slots = LongArrays.EMPTY;
      if (initialCapacity >= 0) {
         int capacity = ScatterMath.unloadedCapacity(initialCapacity);
         this.allocate(capacity);
      } else {
         GlRenderOps.throwIllegalArgumentText("Capacity must be a positive value.");
         throw null;
      }
   }

   public final boolean contains(long value) {
      // The low 7 bits of spread become the fingerprint and the remaining bits pick the start
      // index. Example: spread 0x1234 gives fingerprint 52 and, with mask 15, index 36 & 15 = 4.
      int hash = Long.hashCode(value) * -862048943;
      int spread = hash ^ hash << 16;
      int fingerprint = spread & 127;
      int mask = this.mask;
      int index = spread >>> 7 & mask;
      int step = 0;

      while (true) {
         long[] control = this.control;
         int word = index >> 3;
         int shift = (index & 7) << 3;
         // Gathers the eight control bytes that start at index across two words. When shift is 0
         // the mask term is zero, which drops control[word + 1], since a 64-bit shift would
         // otherwise leave it whole. Example: index 5 joins bytes 5 to 7 of word 0 with bytes 0 to
         // 4 of word 1.
         long group = control[word + 1] << 64 - shift & -(long)shift >> 63 | control[word] >>> shift;
         long matches = fingerprint * 72340172838076673L ^ group;
         // The XOR zeroes each byte equal to the fingerprint, and this sets the top bit of each
         // zero byte. It can give false hits, so each candidate is checked against slots.
         long candidates = ~matches & matches - 72340172838076673L & -9187201950435737472L;

         while (candidates != 0L) {
            int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
            if (this.slots[slot] == value) {
               return slot >= 0;
            }

            candidates &= candidates - 1L;
         }

         // an empty slot in the group ends the probe sequence
         if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
            return false;
         }

         // The jumps grow by 8 each round, so the offsets from the start are 8, 24, 48 and so on,
         // wrapped by mask.
         step += 8;
         index = index + step & mask;
      }
   }

   /**
    * Returns the first slot, in the same probe order as contains, whose control byte has its top
    * bit set and its low bit clear. The 0x80 byte meets this and the 0xFF sentinel does not, and
    * the loop ends only when such a byte is found.
    */
   public final int findEmptySlot(int index) {
      int mask = this.mask;
      int slot = index & mask;
      int step = 0;

      while (true) {
         long[] control = this.control;
         int word = slot >> 3;
         int shift = (slot & 7) << 3;
         long group = control[word + 1] << 64 - shift & -(long)shift >> 63 | control[word] >>> shift;
         long available = group & ~group << 7 & -9187201950435737472L;
         if (available != 0L) {
            return slot + (Long.numberOfTrailingZeros(available) >> 3) & mask;
         }

         step += 8;
         slot = slot + step & mask;
      }
   }

   /**
    * Replaces control and slots without copying the old elements, and growthLeft counts the
    * current size against the new loaded capacity.
    */
   public final void allocate(int capacity) {
      int newMask;
      if (capacity > 0) {
         newMask = Math.max(7, ScatterMath.normalizeCapacity(capacity));
      } else {
         newMask = 0;
      }

      this.mask = newMask;
      long[] control;
      if (newMask == 0) {
         control = ScatterMath.EMPTY_GROUP;
      } else {
         // Leaves room for mask slot bytes, the sentinel and eight spare bytes, so a group read
         // from any slot stays in bounds. Example: mask 7 gives 16 bytes and mask 15 gives 24.
         int length = (newMask + 15 & -8) >> 3;
         control = new long[length];
         Arrays.fill(control, 0, length, -9187201950435737472L);
      }

      this.control = control;
      // mark the sentinel byte that ends the control table
      int word = newMask >> 3;
      long current = control[word];
      long sentinel = 255L << ((newMask & 7) << 3);
      control[word] = current & ~sentinel | sentinel;
      this.growthLeft = ScatterMath.loadedCapacity(this.mask) - this.size;
      this.slots = new long[newMask];
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LongHashSet)) {
         return false;
      } else {
         LongHashSet set = (LongHashSet)other;
         if (set.size != this.size) {
            return false;
         } else {
            long[] slots = this.slots;
            long[] control = this.control;
            int last = control.length - 2;
            if (last >= 0) {
               int word = 0;

               while (true) {
                  long group = control[word];
                  // A word is skipped when all eight of its bytes have the top bit set and the low
                  // bit clear, which means it holds no full slot.
                  if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                     // The last word is read as 7 bytes because its final byte is the sentinel:
                     // word == last gives ~0 >>> 31 = 1, while earlier words give 0.
                     int count = 8 - (~(word - last) >>> 31);

                     for (int offset = 0; offset < count; ++offset) {
                        // A byte below 128 marks a full slot. With equal sizes, the sets are equal
                        // if every element of this set is also in other.
                        if ((group & 255L) < 128L && !set.contains(slots[(word << 3) + offset])) {
                           return false;
                        }

                        group >>= 8;
                     }

                     if (count != 8) {
                        return true;
                     }
                  }

                  if (word == last) {
                     return true;
                  }

                  ++word;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long[] slots = this.slots;
      long[] control = this.control;
      int last = control.length - 2;
      if (last < 0) {
         return 0;
      } else {
         int word = 0;
         int hash = 0;

         while (true) {
            long group = control[word];
            if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
               int count = 8 - (~(word - last) >>> 31);

               for (int offset = 0; offset < count; ++offset) {
                  if ((group & 255L) < 128L) {
                     // Sums the element hashes with wrapping, so the result does not depend on
                     // slot order.
                     hash = Long.hashCode(slots[(word << 3) + offset]) + hash;
                  }

                  group >>= 8;
               }

               if (count != 8) {
                  return hash;
               }
            }

            if (word == last) {
               return hash;
            }

            ++word;
         }
      }
   }

   @Override
   public final String toString() {
      // Writes the full slots in control order, as in [1, 5, 9], or [] when the set is empty.
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      long[] slots = this.slots;
      long[] control = this.control;
      int last = control.length - 2;
      if (last >= 0) {
         int written = 0;
         int word = 0;

         while (true) {
            long group = control[word];
            if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
               int count = 8 - (~(word - last) >>> 31);

               for (int offset = 0; offset < count; ++offset) {
                  if ((group & 255L) < 128L) {
                     long element = slots[(word << 3) + offset];
                     if (written == -1) {
                        builder.append((CharSequence)"...");
                        return builder.toString();
                     }

                     if (written != 0) {
                        builder.append((CharSequence)", ");
                     }

                     builder.append(element);
                     ++written;
                  }

                  group >>= 8;
               }

               if (count != 8) {
                  break;
               }
            }

            if (word == last) {
               break;
            }

            ++word;
         }
      }

      builder.append((CharSequence)"]");
      return builder.toString();
   }
}
