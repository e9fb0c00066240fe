/*
 * Maps a ResultSource to an untyped result.
 */
package unnamed;

public interface ResultMapper {
    Object map(ResultSource resultPtr);
}
