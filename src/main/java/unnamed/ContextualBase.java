/*
 * Subclasses ContextualSuper with an empty constructor and one that passes a WindowInsetsState to
 * the superclass.
 */
package unnamed;

public class ContextualBase extends ContextualSuper {
    public ContextualBase() {
    }

    public ContextualBase(WindowInsetsState windowInsetsState) {
        super(windowInsetsState);
    }
}
