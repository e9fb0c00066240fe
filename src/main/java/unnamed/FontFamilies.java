package unnamed;

/**
 * Shared font constants: one default FontSettings plus sans-serif and serif system families, each
 * given a family name and a label.
 */
public abstract class FontFamilies {
    public static final FontSettings defaultFontSettings = new FontSettings();
    public static final SystemFontFamily sansSerif = new SystemFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final SystemFontFamily serif = new SystemFontFamily("serif", "FontFamily.Serif");
}
