/*
 * Implements Marker with an empty body, so it carries no state or behavior.
 */
package unnamed;

public final class NoOpMarker implements Marker {}
