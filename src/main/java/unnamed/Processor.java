/*
 * Single-operation contract: process maps one Object to a result, building on ProcessorBase.
 */
package unnamed;

public interface Processor extends ProcessorBase {
    Object process(Object obj);
}
