/*
 * measureLines rebuilds constraints with a40.a. Three values always come from the given
 * constraints; the height also comes from them when lineCount is 1 and is otherwise derived from
 * lineCount and the cached measurements.
 */
package unnamed;

// Caches the measured heights of one and two lines to derive height constraints for a line count.
public final class TextLayoutMeasurer {
    public static TextLayoutMeasurer INSTANCE;
    public jw0 fontFamilyResolver;
    public bj1 layoutDirection;
    public ko3 baseStyle;
    public dd0 constraints;
    public ko3 density;
    public float baselineHeight;
    public float verticalSpacing;

    public final long measureLines(int lineCount, long constraints) {
        dd0 style = this.constraints;
        ko3 density = this.density;
        float baselineHeight = this.baselineHeight;
        float lineHeight = this.verticalSpacing;

        int height = 0;
        // Java starts both fields at 0, not NaN, so measuring happens only after one of them is
        // set to NaN. Both are then computed together and stored for later calls.
        if (Float.isNaN(baselineHeight) || Float.isNaN(lineHeight)) {
            String oneLineText = fz1.a;
            ho0 noEntries = ho0.Q;
            baselineHeight = g52.a(e32.a(oneLineText, density, noEntries, style, this.fontFamilyResolver, noEntries, false), a40.b(0, 0, 0, 0, 15), 1, 1).e;

            // verticalSpacing is the e of a two-line layout of fz1.b minus the one-line height
            // measured for fz1.a.
            lineHeight = g52.a(e32.a(fz1.b, density, noEntries, style, this.fontFamilyResolver, noEntries, true), a40.b(0, 0, 0, 0, 15), 2, 1).e - baselineHeight;
            this.baselineHeight = baselineHeight;
            this.verticalSpacing = lineHeight;
        }

        if (lineCount == 1) {
            height = z30.j(constraints);
        } else {
            // With baselineHeight 20.0, verticalSpacing 18.0 and lineCount 3, h is round(36 + 20)
            // = 56. Negative results become 0, and the height is then capped at
            // z30.h(constraints).
            int h = Math.round((float) (lineCount - 1) * lineHeight + baselineHeight);
            height = h >= 0 ? h : 0;

            int maxHeight = z30.h(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        }

        int width = z30.k(constraints);
        int maxWidth = z30.i(constraints);
        return a40.a(width, maxWidth, height, z30.h(constraints));

    }

}
