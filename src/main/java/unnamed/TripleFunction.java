package unnamed;

/**
 * Three-argument function type.
 */
public interface TripleFunction extends BaseFunction {
    Object invoke(Object a, Object b, Object c);
}
