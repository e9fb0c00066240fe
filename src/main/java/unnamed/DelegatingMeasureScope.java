/*
 * Wraps an l41 so that every method except getLayoutDirection forwards unchanged to the delegate,
 * while the layout direction is the value given at construction. S builds a y41 from a width,
 * height, alignment map and rulers after clamping and range-checking the size, so each result
 * comes from this wrapper rather than from the delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class DelegatingMeasureScope implements ml1, l41 {
   public final l41 delegate;
   /**
    * Returned by getLayoutDirection in place of whatever the delegate would report.
    */
   public final l81 layoutDirection;

   public DelegatingMeasureScope(l41 delegate, l81 layoutDirection) {
      this.delegate = delegate;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final float A0(float value) {
      return this.delegate.A0(value);
   }

   @Override
   public final int I(long value) {
      return this.delegate.I(value);
   }

   @Override
   public final float K(long value) {
      return this.delegate.K(value);
   }

   @Override
   public final int V(float value) {
      return this.delegate.V(value);
   }

   @Override
   public final float b() {
      return this.delegate.b();
   }

   @Override
   public final long g0(long value) {
      return this.delegate.g0(value);
   }

   @Override
   public final float k0(long value) {
      return this.delegate.k0(value);
   }

   @Override
   public final float n() {
      return this.delegate.n();
   }

   @Override
   public final l81 getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public final boolean t() {
      return this.delegate.t();
   }

   @Override
   public final long t0(float value) {
      return this.delegate.t0(value);
   }

   @Override
   public final long w(float value) {
      return this.delegate.w(value);
   }

   @Override
   public final long x(long value) {
      return this.delegate.x(value);
   }

   @Override
   public final float x0(int value) {
      return this.delegate.x0(value);
   }

   @Override
   public final float z(float value) {
      return this.delegate.z(value);
   }

   @Override
   public final ll1 S(int width, int height, Map alignmentLines, tq0 rulers, tq0 placementBlock) {
      int outOfRange = 0;
      // Negative sizes are clamped to zero
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // outOfRange stays 0, so the ternary yields 1 only when neither value has a bit set above
      // the low 24; width 16777216 sets bit 24, yields 0, and the message goes to f21.b.
      if (((width & ~0xFFFFFF) == 0 && (~0xFFFFFF & height) == 0 ? 1 : outOfRange) == 0) {
         f21.b("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      y41 result = new y41();
      result.a = width;
      result.b = height;
      result.c = alignmentLines;
      result.d = rulers;
      // Orders the four field stores before any later store that publishes result, so a thread
      // that sees the reference does not see the fields unset.
      VarHandle.storeStoreFence();
      return result;
   }
}
