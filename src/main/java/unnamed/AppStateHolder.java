/*
 * Holds one mutable AppState reference in a public, unsynchronized field.
 */
package unnamed;

public final class AppStateHolder {
    public AppState state;
}
