/*
 * Provides one shared instance that adds nothing to BaseHolder.
 */
package unnamed;

public final class DefaultHolder extends BaseHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
