/*
 * Caches the paragraph layout for one text, so that repeated measuring and layout with unchanged
 * inputs reuse earlier work. getParagraph builds the paragraph lazily. createParagraphLayout fits
 * it to constraints, and updateTextLayout keeps or replaces textLayoutResult. maxIntrinsicHeight
 * remembers one width and its height. setDensity and update drop the cached pieces when their
 * inputs change. A density must be supplied through setDensity before any layout call.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
   /**
    * Records two bits per event, newest in the lowest bits: 3 for a layout pass, 1 for a density
    * change, 2 for update, and an extra 0 before it when the style changed. After 32 events the
    * oldest entries shift out of the top.
    */
   public long historyBits;
   public Entry text;
   public StyleSpec style;
   public int overflow;
   public boolean softWrap;
   public int maxLines;
   public int minLines;
   public List placeholders;
   public cd0 density;
   /**
    * Packed form of density, or UNSPECIFIED when there is none. setDensity compares against it to
    * detect a change.
    */
   public long lastDensity;
   public jw0 fontFamilyResolver;
   public mo1 paragraph;
   public bj1 layoutDirection;
   public TextLayoutMeasurer layoutIntrinsics;
   public LayoutResultHolder textLayoutResult;
   /**
    * Together with lastWidth, this remembers the answer of one maxIntrinsicHeight call. Both are
    * -1 when nothing is cached.
    */
   public int cachedHeight;
   public int lastWidth;

   public MultiParagraphLayoutCache(Entry text, StyleSpec style, jw0 fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
      this.text = text;
      this.style = style;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.placeholders = placeholders;
      this.lastDensity = DensityUnit.UNSPECIFIED;
      this.fontFamilyResolver = fontFamilyResolver;
      this.lastWidth = -1;
      this.cachedHeight = -1;
   }

   public final int maxIntrinsicHeight(int width, bj1 direction) {
      int lastWidth = this.lastWidth;
      int cachedHeight = this.cachedHeight;
      // The lastWidth != -1 check stops a reset cache from answering for a requested width of -1.
      if (width == lastWidth && lastWidth != -1) {
         return cachedHeight;
      }
      // These constraints allow widths from 0 up to width and an unbounded height.
      long constraints = ConstraintUtils.create(0, width, 0, Integer.MAX_VALUE);
      // When minLines is above 1, layoutIntrinsics is refreshed for the current direction, style
      // and density, and then adjusts the constraints for minLines.
      if (this.minLines > 1) {
         TextLayoutMeasurer layoutMeasure = this.layoutIntrinsics;
         cd0 density = this.density;
         Objects.requireNonNull(density);
         this.layoutIntrinsics = ContextOps.create(layoutMeasure, direction, this.style, density, this.fontFamilyResolver);
         constraints = this.layoutIntrinsics.measureLines(this.minLines, constraints);
      }

      // The height is taken from k22.a of the layout height and raised to the constraints' minimum
      // height if it is lower.
      int height = k22.a(this.createParagraphLayout(constraints, direction).height);
      int minHeight = ConstraintMath.minHeight(constraints);
      if (height < minHeight) {
         height = minHeight;
      }

      this.lastWidth = width;
      this.cachedHeight = height;
      return height;
   }

   public final ParagraphLayoutResult createParagraphLayout(long constraints, bj1 direction) {
      mo1 paragraph = this.getParagraph(direction);
      long width = AppHelpers.computeConstraint(
              constraints,
              this.softWrap,
              this.overflow,
              paragraph.c()
      );

      boolean softWrap = this.softWrap;
      int overflow = this.overflow;
      int maxLines = this.maxLines;

      // Without soft wrap, overflow modes 2, 4 and 5 are laid out on a single line
      if (!softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1) {
         // A maxLines below 1 is also forced to 1; for example, maxLines 0 lays out one line.
         maxLines = 1;
      }

      return new ParagraphLayoutResult(paragraph, width, maxLines, overflow);
   }

   public final boolean updateTextLayout(long constraints, bj1 layoutDirection) {
      // The layout pass is logged before any decision, so history records it even when the old
      // result is reused.
      this.historyBits = this.historyBits << 2 | 3L;
      if (this.minLines > 1) {
         cd0 density = this.density;
         Objects.requireNonNull(density);
         this.layoutIntrinsics = ContextOps.create(this.layoutIntrinsics, layoutDirection, this.style, density, this.fontFamilyResolver);
         constraints = this.layoutIntrinsics.measureLines(this.minLines, constraints);
      }

      LayoutResultHolder current = this.textLayoutResult;
      if (current != null) {
         ParagraphLayoutResult layout = current.layout;
         ParagraphInfo info = current.info;
         // A paragraph that reports b() is never reused, and the full rebuild at the end runs
         // instead.
         if (!layout.paragraph.b()) {
            bj1 direction = info.direction;
            long cached = info.constraints;
            // The previous layout is reusable when only the maximum height grew and nothing was ellipsized
            if (layoutDirection == direction
                    && (ConstraintMath.isSame(constraints, cached)
                    || ConstraintMath.widthOf(constraints) == ConstraintMath.widthOf(cached)
                    && ConstraintMath.heightOf(constraints) == ConstraintMath.heightOf(cached)
                    && !(ConstraintMath.maxHeightOf(constraints) < layout.height)
                    && !layout.hasEllipsis)) {
               LayoutResultHolder previous = this.textLayoutResult;
               previous.getClass();
               // Returns false, meaning nothing changed, only when the constraints match the
               // cached ones exactly. Otherwise the old paragraph layout is wrapped with the new
               // constraints, and true is returned.
               if (ConstraintMath.isSame(constraints, previous.info.constraints)) {
                  return false;
               }

               LayoutResultHolder reused = this.textLayoutResult;
               reused.getClass();
               this.textLayoutResult = this.createTextLayoutResult(layoutDirection, constraints, reused.layout);
               return true;
            }
         }
      }

      // This path also runs when there is no previous result, and it builds a fresh paragraph
      // layout for these constraints.
      this.textLayoutResult = this.createTextLayoutResult(layoutDirection, constraints, this.createParagraphLayout(constraints, layoutDirection));
      return true;
   }

   public final void setDensity(cd0 density) {
      cd0 previous = this.density;
      long packed;
      if (density != null) {
         int type = DensityUnit.TYPE;
         packed = DensityUnit.pack(density.b(), density.m());
      } else {
         packed = DensityUnit.UNSPECIFIED;
      }

      // The first density is stored without clearing anything, because layout cannot have run
      // without a density.
      if (previous == null) {
         this.density = density;
         this.lastDensity = packed;
         return;
      }

      // A non-null density with the same packed value changes nothing. Setting null after a
      // density always clears the caches.
      if (density != null && this.lastDensity == packed) {
         return;
      }

      this.density = density;
      this.lastDensity = packed;
      this.historyBits = this.historyBits << 2 | 1L;
      this.paragraph = null;
      this.textLayoutResult = null;
      this.cachedHeight = -1;
      this.lastWidth = -1;
   }

   public final mo1 getParagraph(bj1 direction) {
      mo1 paragraph = this.paragraph;
      // The paragraph is rebuilt when none is cached, when the direction differs, or when the
      // cached one reports b(). A null placeholder list is replaced by ho0.Q.
      if (paragraph == null || direction != this.layoutDirection || paragraph.b()) {
         this.layoutDirection = direction;
         Entry text = this.text;
         StyleSpec resolvedStyle = FontResolver.resolve(this.style, direction);
         cd0 density = this.density;
         // Throws NullPointerException if setDensity has not yet supplied a density.
         Objects.requireNonNull(density);
         jw0 resolver = this.fontFamilyResolver;
         List placeholders = this.placeholders;
         List list = placeholders;
         if (placeholders == null) {
            list = ho0.Q;
         }

         paragraph = new mo1(text, density, resolver, resolvedStyle, list, this.softWrap);
      }

      this.paragraph = paragraph;
      return paragraph;
   }

   public final LayoutResultHolder createTextLayoutResult(bj1 direction, long constraints, ParagraphLayoutResult layout) {
      // The reported width is the smaller of the paragraph's c() and the layout's maxWidth; for
      // example, 250 against a maxWidth of 200 gives 200.
      float width = Math.min(layout.paragraph.c(), layout.maxWidth);
      Entry text = this.text;
      List placeholders = this.placeholders;
      return new LayoutResultHolder(
              new ParagraphInfo(
                      text,
                      this.style,
                      placeholders != null ? placeholders : ho0.Q,
                      this.maxLines,
                      this.softWrap,
                      this.overflow,
                      Objects.requireNonNull(this.density),
                      direction,
                      this.fontFamilyResolver,
                      constraints
              ),
              layout,
              ConstraintUtils.pack(constraints, (long) k22.a(width) << 32 | ((long) k22.a(layout.height) & 4294967295L))
      );
   }

   public final void update(Entry text, StyleSpec style, jw0 fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
      this.text = text;
      // Equivalence is checked against the old style before it is replaced. Every call clears the
      // caches below anyway, so the comparison only affects the history record.
      boolean sameStyle = style.equivalentTo(this.style);
      this.style = style;
      if (!sameStyle) {
         this.historyBits <<= 2;
         this.paragraph = null;
         this.textLayoutResult = null;
         this.cachedHeight = -1;
         this.lastWidth = -1;
      }

      this.fontFamilyResolver = fontFamilyResolver;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.placeholders = placeholders;
      this.historyBits = this.historyBits << 2 | 2L;
      this.paragraph = null;
      this.textLayoutResult = null;
      this.cachedHeight = -1;
      this.lastWidth = -1;
   }

   @Override
   public final String toString() {
      LayoutResultHolder result = this.textLayoutResult;
      // Without a result, the constraints are printed as "null", and the result itself is shown
      // only as a placeholder token.
      Object constraints = "null";
      String layoutText;
      if (result != null) {
         layoutText = "<TextLayoutResult>";
      } else {
         layoutText = "null";
      }

      String density = DensityUnit.format(this.lastDensity);
      long history = this.historyBits;
      LayoutResultHolder current = this.textLayoutResult;
      if (current != null) {
         ParagraphInfo info = current.info;
         if (info != null) {
            constraints = ConstraintMath.describe(info.constraints);
         }
      }

      StringBuilder builder = StringFormatter.build("MultiParagraphLayoutCache(textLayoutResult=", layoutText, ", lastDensity=", density, ", history=");
      builder.append(history);
      builder.append(", constraints=");
      builder.append(constraints);
      builder.append(")");
      return builder.toString();
   }
}
