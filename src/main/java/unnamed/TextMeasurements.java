/*
 * Measures the size that text needs in a given style and density by laying it out with maxLines
 * and packing the width and height into one long. measureDefault measures ten "H" characters on a
 * single line.
 */
package unnamed;

public abstract class TextMeasurements {
   public static final String SAMPLE_TEXT;
   
   static {
      SAMPLE_TEXT = StringKt.repeat("H", 10);
   }
   
   public static final long measurePackedSize(TextStyle style, Density density, FontResolver fontResolver, String text, int maxLines) {
   	ParagraphResult result = TextHelpers.layoutText(text, style, ConstraintsBuilder.of(0, 0, 0, 0, 15), density, fontResolver, maxLines, 64);
   	// width in the upper 32 bits, height in the lower 32 bits
   	return (long)TsvReader.toIntSize(result.paragraph.getWidth()) << 32 | (long)TsvReader.toIntSize(result.getHeight()) & 4294967295L;
	}

   public static long measureDefault(TextStyle style, Density density, FontResolver fontResolver) {
      return measurePackedSize(style, density, fontResolver, SAMPLE_TEXT, 1);
   }
}
