package unnamed;

/**
 * Value pair of a primary and a secondary ElementKey, compared and hashed by both.
 */
public final class DualOutConfig {
    public ElementKey primaryOutConfig;
    public ElementKey secondaryOutConfig;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DualOutConfig) {
            DualOutConfig outConfig = (DualOutConfig) o;
            // Both fields must be non-null here and in hashCode, or NullPointerException is
            // thrown.
            return this.primaryOutConfig.equals(outConfig.primaryOutConfig) && this.secondaryOutConfig.equals(outConfig.secondaryOutConfig);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the prime 1000003, so the order of the two keys matters.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
