/*
 * Function type joining BaseFunction and Function3 under one three-argument invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TripleFunction extends BaseFunction, Function3 {
    Object invoke(Object a, Object b, Object c);
}
