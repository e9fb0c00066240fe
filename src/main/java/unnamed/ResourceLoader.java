/*
 * Declares a single load call taking a path, an ly0 callback and an h50.
 */
package unnamed;

public interface ResourceLoader {
    Object load(String path, ly0 callback, h50 continuation);
}
