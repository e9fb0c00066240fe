/*
 * Final subclass of BaseHolder that declares no fields or methods.
 */
package unnamed;

public final class EmptyHolder extends BaseHolder {
}
