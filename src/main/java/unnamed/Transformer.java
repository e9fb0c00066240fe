/*
 * Produces a result from a ResultHandler, declaring TransformFailure and TransformTimeout.
 */
package unnamed;

public interface Transformer {
   Object transform(ResultHandler handler) throws TransformFailure, TransformTimeout;
}
