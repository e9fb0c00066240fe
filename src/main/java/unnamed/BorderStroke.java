/*
 * Gives a stroke width and brush value semantics: equality compares the width through
 * DpUtils.compareDp and the brush through its own equals, and the text form prints the width
 * through DpUtils.formatDp.
 */
package unnamed;

public final class BorderStroke {
   public float width;
   public SolidColor brush;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BorderStroke stroke && DpUtils.compareDp(this.width, stroke.width) && this.brush.equals(stroke.brush)) {
            return true;
         }

         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Brush hash plus 31 times the width's float hash; the brush must be non-null here and in
      // equals.
      return this.brush.hashCode() + Float.hashCode(this.width) * 31;
   }

   @Override
   public final String toString() {
      Object formattedWidth = DpUtils.formatDp(this.width);
      return "BorderStroke(width=" + formattedWidth + ", brush=" + this.brush + ')';
   }
}
