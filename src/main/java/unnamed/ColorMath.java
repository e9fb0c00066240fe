/*
 * Static color helpers over Android packed ARGB ints: one converts CIE XYZ to sRGB, and the other
 * alpha-composites two colors one channel at a time through blendChannel.
 */
package unnamed;

import android.graphics.Color;

/**
 * Color conversion and alpha-blending helpers.
 */
public abstract class ColorMath {

    public static final int NONE = Color.TRANSPARENT;

    /** Converts CIE XYZ coordinates to an sRGB color, clamping each channel to 0..255. */
    public static int xyzToColor(double x, double y, double z) {
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100.0;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100.0;
        // Piecewise sRGB transfer: values at or below 0.0031308, negatives included, take the
        // linear 12.92 slope, and larger ones take the 1/2.4 power curve.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1.0 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1.0 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1.0 / 2.4) - 0.055 : 12.92 * b;
        int red = (int) Math.round(r * 255);
        int green = (int) Math.round(g * 255);
        int blue = (int) Math.round(b * 255);
        return android.graphics.Color.rgb(
                red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue >= 0 ? Math.min(blue, 255) : 0);
    }

    /** Alpha-composites {@code base} over {@code overlay}. */
    public static int blendColors(int base, int overlay) {
        int oa = android.graphics.Color.alpha(overlay);
        int ba = android.graphics.Color.alpha(base);
        // The combined alpha is 255 minus the product of both transparencies; for example ba 128
        // and oa 128 give 255 - 127*127/255 = 255 - 63 = 192 with integer division.
        int a = 255 - (255 - ba) * (255 - oa) / 255;
        int r = blendChannel(
                android.graphics.Color.red(base), ba, android.graphics.Color.red(overlay), oa, a);
        int g = blendChannel(
                android.graphics.Color.green(base), ba, android.graphics.Color.green(overlay), oa, a);
        int b = blendChannel(
                android.graphics.Color.blue(base), ba, android.graphics.Color.blue(overlay), oa, a);
        return android.graphics.Color.argb(a, r, g, b);
    }

    /** One channel of the composite; returns 0 when the resulting alpha is 0. */
    public static int blendChannel(int cb, int ab, int ct, int at, int a) {
        // Two fully transparent inputs make a 0, which would divide by zero below, so the channel
        // is 0. With an opaque base (ab 255) the overlay term vanishes and the result is cb.
        if (a == 0) return 0;
        return (cb * 255 * ab + ct * (255 - ab) * at) / (a * 255);
    }
}
