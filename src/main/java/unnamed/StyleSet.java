/*
 * Mutable grouping of a font family, a weight converter and six StyleValue text attributes.
 */
package unnamed;

public final class StyleSet {
    public FontFamilyStyle fontFamily;
    public ValueConverter fontWeight;
    public StyleValue textIndent;
    public StyleValue baselineShift;
    public StyleValue fontSize;
    public StyleValue letterSpacing;
    public StyleValue decoration;
    public StyleValue lineHeight;
}
