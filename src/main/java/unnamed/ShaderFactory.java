/*
 * Builds Android gradient shaders from points packed into longs and from color longs. Each point
 * carries x as float bits in the high 32 bits and y in the low 32, unpacked with
 * Float.intBitsToFloat. The linear and radial builders also map an integer tile mode to
 * Shader.TileMode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class ShaderFactory {
   public static final ShaderFactory INSTANCE;

   public final LinearGradient linearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
      // Example: x 1.0f (bits 0x3F800000) and y 2.0f (bits 0x40000000) arrive as
      // 0x3F80000040000000; the shift yields x, and masking the low 32 bits yields y.
      float startX = Float.intBitsToFloat((int)(start >> 32L));
      float startY = Float.intBitsToFloat((int)(start & 4294967295L));
      float endX = Float.intBitsToFloat((int)(end >> 32L));
      float endY = Float.intBitsToFloat((int)(end & 4294967295L));
      Shader.TileMode mode;
      // Codes 0 to 3 map to CLAMP, REPEAT, MIRROR and DECAL; any other code falls back to CLAMP.
      if (tileMode == 0) {
         mode = Shader.TileMode.CLAMP;
      } else if (tileMode == 1) {
         mode = Shader.TileMode.REPEAT;
      } else if (tileMode == 2) {
         mode = Shader.TileMode.MIRROR;
      } else if (tileMode == 3) {
         mode = Shader.TileMode.DECAL;
      } else {
         mode = Shader.TileMode.CLAMP;
      }

      return new LinearGradient(startX, startY, endX, endY, colors, stops, mode);
   }

   public final RadialGradient radialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
      float centerX = Float.intBitsToFloat((int)(center >> 32L));
      float centerY = Float.intBitsToFloat((int)(center & 4294967295L));
      Shader.TileMode mode;
      if (tileMode == 0) {
         mode = Shader.TileMode.CLAMP;
      } else if (tileMode == 1) {
         mode = Shader.TileMode.REPEAT;
      } else if (tileMode == 2) {
         mode = Shader.TileMode.MIRROR;
      } else if (tileMode == 3) {
         mode = Shader.TileMode.DECAL;
      } else {
         mode = Shader.TileMode.CLAMP;
      }

      return new RadialGradient(centerX, centerY, radius, colors, stops, mode);
   }

   /**
    * Sweep gradients take no tile mode, only the unpacked center, the colors and the stops.
    */
   public final SweepGradient sweepGradient(long center, long[] colors, float[] stops) {
      return new SweepGradient(Float.intBitsToFloat((int)(center >> 32L)), Float.intBitsToFloat((int)(center & 4294967295L)), colors, stops);
   }

   static {
      ShaderFactory instance = new ShaderFactory();
      INSTANCE = instance;
   }
}
