/*
 * Declares one processing step: handle takes a cd0 and an object and returns a result.
 */
package unnamed;

public interface ProcessorStep extends ProcessorBase {
    Object handle(cd0 density, Object obj);
}
