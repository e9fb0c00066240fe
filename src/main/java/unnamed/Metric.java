/*
 * Holds one value object made of an icon id, three strings and a packed long accent, with
 * value-based equality, hashing and a readable string form. Equality and hashing cover all five
 * fields, so two Metric objects with the same contents act as one key in hash collections.
 */
package unnamed;

public final class Metric {
   public final int icon;
   public final String label;
   public final String value;
   public final String caption;
   public final long accent;

   public Metric(int icon, String label, String value, String caption, long accent) {
      this.icon = icon;
      this.label = label;
      this.value = value;
      this.caption = caption;
      this.accent = accent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Metric) {
            Metric that = (Metric)other;
            // Strings are compared with equals, so a null label, value or caption in this object
            // throws here.
            if (this.icon == that.icon && this.label.equals(that.label) && this.value.equals(that.value) && this.caption.equals(that.caption)) {
               long otherAccent = that.accent;
               int ignored = iy.h;
               // The accent is compared through the Color class's own equality on the raw long,
               // not through plain ==.
               if ((Boolean) Composer.callStatic(androidx.compose.ui.graphics.Color.class, "equals-impl0", this.accent, otherAccent)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds icon, label, value and caption in that order with a multiplier of 31, then adds the
      // accent hash last without a further multiply.
      int result = HashUtils.b(HashUtils.b(HashUtils.b(Integer.hashCode(this.icon) * 31, 31, this.label), 31, this.value), 31, this.caption);
      int ignored = iy.h;
      return Long.hashCode(this.accent) + result;
   }

   @Override
   public final String toString() {
      // The accent is rendered through iy.i, not printed as a raw long, so the output shows its
      // formatted form.
      String accentText = iy.i(this.accent);
      StringBuilder builder = new StringBuilder("Metric(icon=");
      builder.append(this.icon);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", value=");
      ValueUtils.appendFields(builder, this.value, ", caption=", this.caption, ", accent=");
      return DataClassHelpers.appendAndClose(builder, accentText, ")");
   }
}
