/*
 * Callback whose kind picks the job: kind 0 turns stored start and end indices into a selection
 * path on a text layout and copies it into a SpanPath, and any other kind sets a CandidateRow
 * label and enabled flag.
 */
package unnamed;

import android.graphics.Path;
import kotlin.Unit;

public final class SpanApplier implements ly0 {
   /**
    * A SpanPath target for kind 0, a label String otherwise; start and end are indices in both
    * cases.
    */
   public Object span;
   public int start;
   public int end;
   public final byte kind;

   public SpanApplier(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object l(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            SpanPath target = (SpanPath)this.span;
            int startIndex = this.start;
            int endIndex = this.end;
            SpanContext context = (SpanContext)value;
            TextState text = context.text;
            int startOffset = context.mapOffset(startIndex);
            int endOffset = context.mapOffset(endIndex);
            CharSequence chars = text.text;
            // The check runs on the mapped offsets: for text of length 10, start 3 with end 12
            // fails, as does start 5 with end 4.
            if (startOffset < 0 || startOffset > endOffset || endOffset > chars.length()) {
               int length = chars.length();
               Assertions.fail(
                  StringFormatter.r("start(", startOffset, ") or end(", endOffset, ") is out of range [0..").append(length).append("], or start > end!").toString()
               );
            }

            Path path = new Path();
            LayoutHolder layout = text.layout;
            layout.selector.getSelectionPath(startOffset, endOffset, path);
            int offset = layout.offset;
            // Moves the path down by the layout offset; a zero offset or an empty path leaves it
            // unchanged.
            if (offset != 0 && !path.isEmpty()) {
               path.offset(0.0F, (float)offset);
            }

            SpanPath selection = new SpanPath(path);
            float selectionOffset = context.scale;
            // Packs (0, selectionOffset) into a single long position
            selection.setPosition((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(selectionOffset) & 4294967295L);
            SpanPath.copyInto(target, selection);
            return unit;
         default:
            int index = this.start;
            String spanText = (String)this.span;
            int selectedIndex = this.end;
            ValueConsumer consumer = (ValueConsumer)value;
            consumer.getClass();
            // Row 0 gets " default" appended to its label; only the row whose index equals the
            // selected index is enabled.
            CandidateRow.setLabel(consumer, index == 0 ? spanText + " default" : spanText);
            CandidateRow.setEnabled(consumer, index == selectedIndex);
            return unit;
      }
   }
}
