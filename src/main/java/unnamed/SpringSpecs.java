/*
 * Six GammaSpec presets are built once at class load by ContentUtils.springSpec; the second
 * argument matches the number in each field name, and the first is 0.9 for 300, 700 and 1400 and
 * 1.0 for 800, 1600 and 3800.
 */
package unnamed;

/** Shared spring animation presets. */
public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();

    public static final GammaSpec springStiffness700 =
            ContentUtils.springSpec(0.9f, 700f, null, 4);
    public static final GammaSpec springStiffness1400 =
            ContentUtils.springSpec(0.9f, 1400f, null, 4);
    public static final GammaSpec springStiffness300 =
            ContentUtils.springSpec(0.9f, 300f, null, 4);
    public static final GammaSpec springStiffness1600 =
            ContentUtils.springSpec(1.0f, 1600f, null, 4);
    public static final GammaSpec springStiffness3800 =
            ContentUtils.springSpec(1.0f, 3800f, null, 4);
    public static final GammaSpec springStiffness800 =
            ContentUtils.springSpec(1.0f, 800f, null, 4);
}
