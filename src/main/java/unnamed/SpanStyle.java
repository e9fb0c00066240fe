/*
 * Immutable text span style holding the color source and the font, spacing, baseline, transform,
 * locale, background, decoration, shadow, platform and draw settings. A null or an unset constant
 * means an attribute is not specified. The two shorter constructors both end in the full one: the
 * mask constructor blanks selected parameters, and the long-color constructor wraps the color in a
 * StyleSource. Equality is split between isStyleEqual and isExtraStyleEqual, and equals requires
 * both. hashCode mixes the same sixteen fields, and merge delegates to SpanStyleBuilder with this
 * style as the base.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SpanStyle implements TextStyle {

    /**
     * Foreground source; hashCode, toString and merge read its value, shader and alpha separately
     * rather than the object as a whole.
     */
    public final StyleSource colorStyle;

    /**
     * Packed unit value compared through equalsUnits, where UnitUtils.UNSET marks it as not given.
     */
    public final long fontSize;

    public final FontWeight fontWeight;

    public final FontStyle fontStyle;

    public final FontSynthesis fontSynthesis;

    public final FontFamilies fontFamily;

    /**
     * May be null, which hashCode and toString both accept.
     */
    public final String fontFeatureSettings;

    /**
     * Packed unit value like fontSize, with UNSET when not given.
     */
    public final long letterSpacing;

    public final BaselineShift baselineShift;

    public final GeometricTransform textGeometricTransform;

    public final LocaleList localeList;

    /**
     * Background color as a long; the mask constructor substitutes Constants.UNSET_COLOR when its
     * bit is set.
     */
    public final long background;

    public final TextDecoration textDecoration;

    public final Shadow shadow;

    /**
     * The mask constructor always passes null for this field.
     */
    public final PlatformStyle platformStyle;

    /**
     * Only the full StyleSource constructor can set it; the other two constructors pass null.
     */
    public final DrawStyle drawStyle;

    /**
     * Each mask bit from 1 up to 8192 replaces the matching parameter, in declaration order, with
     * its unset value. That is UNSET_COLOR for the two colors, UnitUtils.UNSET for size and
     * spacing, and null for the rest. Example: mask 3 (bits 1 and 2) drops the given color and
     * font size. Platform style is passed as null.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int mask) {
        this((mask & 1) != 0 ? Constants.UNSET_COLOR : color, (mask & 2) != 0 ? UnitUtils.UNSET : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? UnitUtils.UNSET : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? Constants.UNSET_COLOR : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, null);
    }

    /**
     * A color of 16 maps to the shared ColorStyles.UNSPECIFIED instance, and any other value is
     * wrapped in a new ColorStyle.
     */
    private static StyleSource colorStyleOf(long color) {
        if (color != 16L) {
            ColorStyle b = new ColorStyle();
            b.value = color;
            if (color == 16L) {
                Assertions.check("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
            }
            // Orders the ColorStyle's value write before the object is returned and published.
            VarHandle.storeStoreFence();
            return b;
        }
        return ColorStyles.UNSPECIFIED;
    }

    /**
     * Compares every field except colorStyle, textDecoration, shadow and drawStyle, returning at
     * the first difference; the same instance short-circuits to true.
     */
    public final boolean isStyleEqual(SpanStyle other) {
        if (this == other) {
            return true;
        }
        if (!UnitUtils.equalsUnits(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        }
        if (!UnitUtils.equalsUnits(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.baselineShift, other.baselineShift)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.localeList, other.localeList)) {
            return false;
        }
        if (!LongUtils.sameLong(this.background, other.background)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.platformStyle, other.platformStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Covers exactly the four fields that isStyleEqual skips, so the two methods together compare
     * all sixteen fields. Unlike isStyleEqual, it has no same-instance shortcut.
     */
    public final boolean isExtraStyleEqual(SpanStyle other) {
        if (!ObjectUtils.areEqual(this.colorStyle, other.colorStyle)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * A null other returns this unchanged. Otherwise other's color is passed as value, shader and
     * alpha, along with every other attribute it has, and SpanStyleBuilder combines them with this
     * style as the base.
     */
    public final SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        StyleSource style = other.colorStyle;
        return SpanStyleBuilder.build(this, style.getValue(), style.getShader(), style.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle other = (SpanStyle) obj;
        // Both halves are needed, because isStyleEqual alone ignores color, decoration, shadow and
        // draw style.
        return isStyleEqual(other) && isExtraStyleEqual(other);
    }

    @Override
    public final int hashCode() {
        // Folds the color source's value, shader and alpha first, then each field in declaration
        // order, multiplying by 31 between steps. Null fields contribute 0.
        StyleSource style = this.colorStyle;
        int colorHash = Long.hashCode(style.getValue());
        FrameCallback brush = style.getShader();
        int alphaHash = Float.hashCode(style.getAlpha());
        int result = colorHash * 31;
        int brushHash = brush != null ? brush.hashCode() : 0;
        result = (alphaHash + ((brushHash + result) * 31)) * 31;
        UnitType[] scales = UnitUtils.SCALES;
        result = HashUtils.mixLong(this.fontSize, result, 31);
        FontWeight fontWeight = this.fontWeight;
        // Font weight contributes its numeric weight directly, while font style and synthesis
        // contribute the hash of their int values.
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamilies fontFamilies = this.fontFamily;
        result = ((result + (fontFamilies != null ? fontFamilies.hashCode() : 0)) * 31) + (this.fontFeatureSettings != null ? this.fontFeatureSettings.hashCode() : 0);
        result = HashUtils.mixLong(this.letterSpacing, result * 31, 31);
        BaselineShift baselineShift = this.baselineShift;
        result = ((result + (baselineShift != null ? Float.hashCode(baselineShift.value) : 0)) * 31) + (this.textGeometricTransform != null ? this.textGeometricTransform.hashCode() : 0);
        LocaleList localeList = this.localeList;
        // The locale list contributes the hash of its locales, and then the background is mixed
        // in.
        result = HashUtils.mixLong(this.background, (result * 31 + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31);
        TextDecoration textDecoration = this.textDecoration;
        result = (result + (textDecoration != null ? textDecoration.value : 0)) * 31;
        Shadow shadow = this.shadow;
        result = ((result + (shadow != null ? shadow.hashCode() : 0)) * 31) + (this.platformStyle != null ? this.platformStyle.hashCode() : 0);
        DrawStyle drawStyle = this.drawStyle;
        return result * 31 + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Colors go through formatColor and the two unit values through formatUnit, so the output
        // shows formatted values rather than raw longs.
        StyleSource style = this.colorStyle;
        String colorText = Constants.formatColor(style.getValue());
        FrameCallback brush = style.getShader();
        float alpha = style.getAlpha();
        String fontSizeText = UnitUtils.formatUnit(this.fontSize);
        String letterSpacingText = UnitUtils.formatUnit(this.letterSpacing);
        String backgroundText = Constants.formatColor(this.background);
        StringBuilder builder = new StringBuilder();
        builder.append("SpanStyle(color=");
        builder.append(colorText);
        builder.append(", brush=");
        builder.append(brush);
        builder.append(", alpha=");
        builder.append(alpha);
        builder.append(", fontSize=");
        builder.append(fontSizeText);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        // Hands the feature settings, the letter-spacing label and its text, and the
        // baseline-shift label to appendFields, continuing the same name=value sequence.
        StringFormatter.appendFields(builder, this.fontFeatureSettings, ", letterSpacing=", letterSpacingText, ", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");
        builder.append(backgroundText);
        builder.append(", textDecoration=");
        builder.append(this.textDecoration);
        builder.append(", shadow=");
        builder.append(this.shadow);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", drawStyle=");
        builder.append(this.drawStyle);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Full constructor that stores every argument as given without checks; the other two
     * constructors end here.
     */
    public SpanStyle(StyleSource colorStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle, DrawStyle drawStyle) {
        super();
        this.colorStyle = colorStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * Wraps the long color through colorStyleOf and passes null for drawStyle.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle) {
        this(colorStyleOf(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
