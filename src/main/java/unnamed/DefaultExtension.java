/*
 * A final CharClass subtype that adds no members.
 */
package unnamed;

public final class DefaultExtension extends CharClass {}
