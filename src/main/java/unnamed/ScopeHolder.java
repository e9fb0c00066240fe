/*
 * Holds a single SimpleCache created with the instance; the field is final.
 */
package unnamed;

public final class ScopeHolder {
    public final SimpleCache cache = new SimpleCache();
}
