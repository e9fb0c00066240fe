/*
 * Immutable rectangle with four corner radii, each radius a long that packs two floats. equals
 * compares the edges with Float.compare and the radii with BufferKt.packedEquals. hashCode mixes
 * the same fields in the same order, so the two must be changed together. toString prints a short
 * form when all four corners are equal.
 */
package unnamed;

public final class RoundRect {
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;
  public final long topLeftRadius;
  public final long topRightRadius;
  public final long bottomRightRadius;
  public final long bottomLeftRadius;

  public RoundRect(
      float left,
      float top,
      float right,
      float bottom,
      long topLeftRadius,
      long topRightRadius,
      long bottomRightRadius,
      long bottomLeftRadius
  ) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.topLeftRadius = topLeftRadius;
    this.topRightRadius = topRightRadius;
    this.bottomRightRadius = bottomRightRadius;
    this.bottomLeftRadius = bottomLeftRadius;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RoundRect) {
        RoundRect rd = (RoundRect)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(left, rd.left) == 0
                && Float.compare(top, rd.top) == 0
                && Float.compare(right, rd.right) == 0
                && Float.compare(bottom, rd.bottom) == 0
                && BufferKt.packedEquals(topLeftRadius, rd.topLeftRadius)
                && BufferKt.packedEquals(topRightRadius, rd.topRightRadius)
                && BufferKt.packedEquals(bottomRightRadius, rd.bottomRightRadius)
                && BufferKt.packedEquals(bottomLeftRadius, rd.bottomLeftRadius)) {
            return true;
        }
      }
        return false;
    } else {
        return true;
    }
  }

  @Override
  public int hashCode() {
    // Edges are folded in first, then the radii, each step using the multiplier 31.
    int hash = Float.hashCode(this.left) * 31;
    hash = PathKt.hashFloat(hash, 31, this.top);
    hash = PathKt.hashFloat(hash, 31, this.right);
    hash = PathKt.hashFloat(hash, 31, this.bottom);
    hash = CommonUtils.hashWith(this.topLeftRadius, hash, 31);
    hash = CommonUtils.hashWith(this.topRightRadius, hash, 31);
    hash = CommonUtils.hashWith(this.bottomRightRadius, hash, 31);
    // The last radius is added rather than multiplied in.
    return Long.hashCode(this.bottomLeftRadius) + hash;
  }

  @Override
  public String toString() {
    String rectPart = DictionaryComponentsKt.toFixed(this.left) + ", "
            + DictionaryComponentsKt.toFixed(this.top) + ", "
            + DictionaryComponentsKt.toFixed(this.right) + ", "
            + DictionaryComponentsKt.toFixed(this.bottom);
    // All four packed radii must match before a single radius is printed.
    final boolean isSimpleRadius = BufferKt.packedEquals(this.topLeftRadius, this.topRightRadius)
            && BufferKt.packedEquals(this.topRightRadius, this.bottomRightRadius)
            && BufferKt.packedEquals(this.bottomRightRadius, this.bottomLeftRadius);
    if (isSimpleRadius) {
      // The radius packs x in the high 32 bits and y in the low 32 bits.
      int xBits = (int)(this.topLeftRadius >> 32);
      int yBits = (int)(this.topLeftRadius & 4294967295L);
        String result;
       // This float comparison uses ==, so a NaN radius falls through to the separate x and y
       // form.
       if (Float.intBitsToFloat(xBits) == Float.intBitsToFloat(yBits)) {
         result = "RoundRect(rect=" + rectPart + ", radius=" + DictionaryComponentsKt.toFixed(Float.intBitsToFloat(xBits)) + ")";
       } else {
         String radiusX = DictionaryComponentsKt.toFixed(Float.intBitsToFloat(xBits));
         String radiusY = DictionaryComponentsKt.toFixed(Float.intBitsToFloat(yBits));
         result = "RoundRect(rect=" + rectPart + ", x=" + radiusX + ", y=" + radiusY + ")";
       }
      return result;
    } else {
          // Corners that differ are each printed separately through formatRadius.
          String topLeft = BufferKt.formatRadius(this.topLeftRadius);
          String topRight = BufferKt.formatRadius(this.topRightRadius);
          String bottomRight = BufferKt.formatRadius(this.bottomRightRadius);
          String bottomLeft = BufferKt.formatRadius(this.bottomLeftRadius);
      return "RoundRect(rect=" + rectPart + ", topLeft=" + topLeft + ", topRight=" + topRight + ", bottomRight=" + bottomRight + ", bottomLeft=" + bottomLeft + ")";
    }
  }

    static {
        // The created value is discarded; the call runs for its effects during class
        // initialisation.
        RoundRectFactory.create(0, 0, 0, 0, 0L);
    }
}
