/*
 * Function type taking five untyped arguments, returning an untyped result.
 */
package unnamed;

public interface FiveArgFunction extends FunctionMarker {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
