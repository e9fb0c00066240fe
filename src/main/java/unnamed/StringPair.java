/*
 * A mutable pair of strings, a key and its value, compared by identity.
 */
package unnamed;

public final class StringPair {
    public String key;
    public String value;
}
