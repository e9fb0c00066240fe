/*
 * A NodeVisitor whose onVisit ignores the insets it is given.
 */
package unnamed;

public class NoOpNodeVisitor extends NodeVisitor {
    @Override
    public void onVisit(WindowInsetsCompat insets) {}
}
