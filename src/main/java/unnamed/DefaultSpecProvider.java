/*
 * SpecProvider whose shared instance returns the same SpringValues(1.0f, 1500.0f) spec for every
 * index.
 */
package unnamed;

public final class DefaultSpecProvider implements SpecProvider {
    public static final DefaultSpecProvider instance = new DefaultSpecProvider();
    public static final SpringValues spec = new SpringValues(1.0f, 1500.0f);

    @Override
    public final FloatAnimationSpec get(int i) {
        return spec;
    }
}
