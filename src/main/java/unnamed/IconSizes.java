package unnamed;

/**
 * Holds one shared float, defaultSize, set to 32 when the class initializes.
 */
public abstract class IconSizes {
    public static final float defaultSize;

    static {
        IconSet iconSet = IconDefaults.defaults;
        defaultSize = 32;
    }
}
