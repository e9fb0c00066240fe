/*
 * Mutable pair of a session and its listener; either field is null until it is set.
 */
package unnamed;

public final class SessionHolder {
    public SessionListener listener;
    public VerifiedFileTools session;
}
