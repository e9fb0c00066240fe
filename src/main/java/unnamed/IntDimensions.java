/*
 * Mutable width and height pair; the no-argument constructor leaves both at 0.
 */
package unnamed;

public final class IntDimensions {
   public int width;
   public int height;

   public IntDimensions(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public IntDimensions() {
   }
}
