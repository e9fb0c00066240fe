/*
 * Implements ConnectionProvider by holding one VerifiedFileTools connection in a public, mutable
 * field.
 */
package unnamed;

public final class ConnectionHolder implements ConnectionProvider {
    public VerifiedFileTools connection;
}
