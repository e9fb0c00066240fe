/*
 * Interface that adds no members to ProcessorBase.
 */
package unnamed;

public interface ImageFormatOption extends ProcessorBase {
}
