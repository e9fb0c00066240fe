/*
 * Two shared Empty instances, built with arguments 27 and 28.
 */
package unnamed;

public final class EmptyInstances {

    public static final Empty first = new Empty(27);
    public static final Empty second = new Empty(28);
}
