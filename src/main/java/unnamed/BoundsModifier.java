/*
 * Holds a rounded region and reports its four edges as bounds. A cached path of the region is
 * built only when VocaUtils.isUniformColor reports false for it.
 */
package unnamed;

public final class BoundsModifier extends ActionHelper {
    public final CachedPath cache;
    public final RoundedRegion source;

    public BoundsModifier(RoundedRegion region) {
        this.source = region;
        CachedPath cachedPath = null;
        // When the check passes, cache stays null, so readers of cache must handle null.
        if (!VocaUtils.isUniformColor(region)) {
            CachedPath created = PathFactory.create();
            CachedPath.addRegion(created, region);
            cachedPath = created;
        }
        this.cache = cachedPath;
    }

    /**
     * Equality and hash depend on source alone; cache is derived from it and left out.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BoundsModifier) {
            return this.source.equals(((BoundsModifier) obj).source);
        }
        return false;
    }

    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final Completion computeBounds() {
        RoundedRegion region = this.source;
        return new Completion(region.left, region.top, region.right, region.bottom);
    }
}
