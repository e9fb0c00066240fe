/*
 * Two Marker singletons, FIRST and SECOND, told apart only by identity.
 */
package unnamed;

public final class PlaceholderPair implements Marker {
    public static final PlaceholderPair FIRST = new PlaceholderPair();
    public static final PlaceholderPair SECOND = new PlaceholderPair();
}
