/*
 * Wraps a platform DisplayCutout so that equality, hashing and the string form all delegate to it.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutHolder {
   public DisplayCutout cutout;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (DisplayCutoutHolder.class != other.getClass()) {
         return false;
      } else {
         DisplayCutoutHolder holder = (DisplayCutoutHolder) other;
         // Only an object of this exact class can be equal. A null cutout makes equals and
         // hashCode throw.
         return this.cutout.equals(holder.cutout);
      }
   }

   @Override
   public final int hashCode() {
      return this.cutout.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayCutoutCompat{" + this.cutout + "}";
   }
}
