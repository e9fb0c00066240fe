/*
 * Single-method interface that turns a RichText into StyledText.
 */
package unnamed;

public interface StyleResolver {
    StyledText resolve(RichText text);
}
