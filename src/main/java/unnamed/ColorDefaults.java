/*
 * Holds one shared default color, built once at class load with full alpha.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final RgbaColor defaultColor;

    static {
        RgbaColor color = new RgbaColor(0.1f, 0.1f, 0.0f, 1.0f);
        defaultColor = color;
    }
}
