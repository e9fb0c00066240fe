/*
 * Wraps a single packed long as a style value: a() returns it, b() returns null and c() derives a
 * float from it through iy.d. Equality goes through vt3.a, hashing through Long.hashCode, and
 * toString prints it as ColorStyle.
 */
package unnamed;

public final class uy implements fn3 {
   public long a;

   @Override
   public final long a() {
      return this.a;
   }

   @Override
   public final jn b() {
      return null;
   }

   @Override
   public final float c() {
      return iy.d(this.a);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof uy)) {
         return false;
      } else {
         uy that = (uy)other;
         long color = this.a;
         long otherColor = that.a;
         int ignored = iy.h;
         if (!vt3.a(color, otherColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long color = this.a;
      int ignored = iy.h;
      return Long.hashCode(color);
   }

   @Override
   public final String toString() {
      String color = iy.i(this.a);
      return "ColorStyle(value=" + color + ")";
   }
}
