/*
 * Adds to BaseFunction a transform that takes four objects and returns one.
 */
package unnamed;

public interface QuadFunction extends BaseFunction {
    Object transform(Object obj, Object obj2, Object obj3, Object obj4);
}
