/*
 * Shared stroke defaults: an unset size of two NaN values, a tween built from two ValueMapper
 * kinds, and an animation config whose padding comes from a packed pair of 0.01F values.
 */
package unnamed;

public abstract class StrokeDefaults {
   public static final FloatPair UNSPECIFIED_SIZE = new FloatPair(Float.NaN, Float.NaN);
   public static final ValueConverter DEFAULT_TWEEN = TweenFactory.create(new ValueMapper(4), new ValueMapper(5));
   public static final long DEFAULT_PACKED_OFFSET;
   public static final AnimationConfig DEFAULT_PADDING;

   static {
      // packs the raw bits of 0.01F into both halves
      DEFAULT_PACKED_OFFSET = (long) Float.floatToRawIntBits(0.01F) << 32
            | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
      DEFAULT_PADDING = new AnimationConfig(PaddingUtils.toPadding(DEFAULT_PACKED_OFFSET));
   }
}
