/*
 * A feature support result that wraps one resolved feature group. Equality compares the group by
 * reference, and the hash uses the group's own hashCode, so equal wrappers always hash alike.
 */
package unnamed;

public final class SupportedFeature implements FeatureSupport {
    public ResolvedFeatureGroup resolvedFeatureGroup;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SupportedFeature) && resolvedFeatureGroup == ((SupportedFeature) other).resolvedFeatureGroup;
    }

    @Override
    public final int hashCode() {
        return resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + resolvedFeatureGroup + ")";
    }
}
