/*
 * Holds the composition key for the current typography set and maps a typography role to one text
 * style. The style is read from the set that the composer returns for that key.
 */
package unnamed;

public abstract class TypographyResolver {
    public static final TypographyKey LOCAL_TYPOGRAPHY;

    static {
        InitialStateFactory initialStateFactory = new InitialStateFactory((byte) 9);
        // Callers read the typography set through composer.readLocal with this key, as styleFor
        // does below.
        LOCAL_TYPOGRAPHY = new TypographyKey(initialStateFactory);
    }

    /**
     * Matches on the role's ordinal, so the declaration order of TypographyRole must match the
     * cases listed here. Ordinals 0 to 14 give the base styles. Ordinals 15 to 29 give their
     * emphasized versions in the same order, offset by 15: ordinal 8 gives headlineSmall and 23
     * gives headlineSmallEmphasized.
     */
    public static final TextStyleSpec styleFor(TypographyRole style, UiComposer composer) {
        TypographySet typography = (TypographySet) composer.readLocal(LOCAL_TYPOGRAPHY);
        switch (style.ordinal()) {
            case 0:
                return typography.bodyLarge;
            case 1:
                return typography.bodyMedium;
            case 2:
                return typography.bodySmall;
            case 3:
                return typography.displayLarge;
            case 4:
                return typography.displayMedium;
            case 5:
                return typography.displaySmall;
            case 6:
                return typography.headlineLarge;
            case 7:
                return typography.headlineMedium;
            case 8:
                return typography.headlineSmall;
            case 9:
                return typography.labelLarge;
            case 10:
                return typography.labelMedium;
            case 11:
                return typography.labelSmall;
            case 12:
                return typography.titleLarge;
            case 13:
                return typography.titleMedium;
            case 14:
                return typography.titleSmall;
            case 15:
                return typography.bodyLargeEmphasized;
            case 16:
                return typography.bodyMediumEmphasized;
            case 17:
                return typography.bodySmallEmphasized;
            case 18:
                return typography.displayLargeEmphasized;
            case 19:
                return typography.displayMediumEmphasized;
            case 20:
                return typography.displaySmallEmphasized;
            case 21:
                return typography.headlineLargeEmphasized;
            case 22:
                return typography.headlineMediumEmphasized;
            case 23:
                return typography.headlineSmallEmphasized;
            case 24:
                return typography.labelLargeEmphasized;
            case 25:
                return typography.labelMediumEmphasized;
            case 26:
                return typography.labelSmallEmphasized;
            case 27:
                return typography.titleLargeEmphasized;
            case 28:
                return typography.titleMediumEmphasized;
            case 29:
                return typography.titleSmallEmphasized;
            default:
                // Any other ordinal calls throwUnsupportedOperation. The null return is reached
                // only if that call returns normally.
                GlRenderOps.throwUnsupportedOperation();
                return null;
        }
    }
}
