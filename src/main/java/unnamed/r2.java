/*
 * Abstract subclass of hr that adds no members of its own.
 */
package unnamed;

public abstract class r2 extends hr {}
