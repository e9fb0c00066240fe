/*
 * Builds one ResolvedStyle per ThemeColors and caches it on the theme, so only the first call does
 * the lookups. Each value comes from Dimens3.resolveColor with a StyleDefaults key. Four of these
 * values are then blended with their matching StyleDefaults alpha through Constants.blendAlpha.
 */
package unnamed;

public abstract class DefaultValues
{
    public static final float DEFAULT_SIZE;

    public static final ResolvedStyle resolveStyle(ThemeColors theme)
    {
        ResolvedStyle cached = theme.cachedStyle;
        // A theme that already has cachedStyle returns it unchanged, even if its colors were
        // edited afterwards; setting cachedStyle back to null makes the next call rebuild it.
        if (cached != null)
        {
            return cached;
        }
        long size = Dimens3.resolveColor(theme, StyleDefaults.sizeKey);
        long padding = Dimens3.resolveColor(theme, StyleDefaults.gapKey);
        long radius = Dimens3.resolveColor(theme, StyleDefaults.radiusKey);
        long iconSize = Dimens3.resolveColor(theme, StyleDefaults.primaryKey);
        long resolvedTagBgColor = Constants.blendAlpha(StyleDefaults.primaryAlpha, iconSize);
        long textPropagator = Dimens3.resolveColor(theme, StyleDefaults.secondaryKey);
        long resolvedTagTextColor = Constants.blendAlpha(StyleDefaults.secondaryAlpha, textPropagator);
        long primaryColor = Dimens3.resolveColor(theme, StyleDefaults.tertiaryKey);
        long resolvedTagActionColor = Constants.blendAlpha(StyleDefaults.tertiaryAlpha, primaryColor);
        long secondaryColor = Dimens3.resolveColor(theme, StyleDefaults.surfaceKey);
        long borderKey = Dimens3.resolveColor(theme, StyleDefaults.borderKey);
        long resolvedBorderColor = Constants.blendAlpha(StyleDefaults.borderAlpha, borderKey);
        long tertiaryColor = Dimens3.resolveColor(theme, StyleDefaults.overlayKey);
        long overlayColor2 = Dimens3.resolveColor(theme, StyleDefaults.secondOverlayKey);
        long overlayColor = Dimens3.resolveColor(theme, StyleDefaults.thirdOverlayKey);
        // Argument order matters here. Constants.TRANSPARENT fills the first and fifth slots, and
        // the primary, secondary, tertiary and border colors appear only in their blended form.
        ResolvedStyle resolved = new ResolvedStyle(Constants.TRANSPARENT, size, padding, radius, Constants.TRANSPARENT, resolvedTagBgColor, resolvedTagTextColor, resolvedTagActionColor, secondaryColor, resolvedBorderColor, tertiaryColor, overlayColor2, overlayColor);
        // The style is stored before returning, so the next call with this theme takes the early
        // return.
        theme.cachedStyle = resolved;
        return resolved;
    }

    static
    {
        // Reading the holder makes sure StyleDefaults is initialized first
        StyleHolder styleHolder = StyleDefaults.INSTANCE;
        DEFAULT_SIZE = 32f;
    }
}
