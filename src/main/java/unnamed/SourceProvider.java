/*
 * Declares one method, getSource, which returns an fm0.
 */
package unnamed;

public interface SourceProvider {
   fm0 getSource();
}
