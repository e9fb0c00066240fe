/*
 * Abstract base that keeps the TwoArgFunction given at construction in a final scope field.
 */
package unnamed;

public abstract class ScopedComponent {
    public final TwoArgFunction scope;

    public ScopedComponent(TwoArgFunction function2) {
        this.scope = function2;
    }
}
