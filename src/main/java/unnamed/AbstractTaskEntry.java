/*
 * Abstract base that implements SupportDatabase and f80 and adds nothing beyond a no-argument
 * constructor.
 */
package unnamed;

public abstract class AbstractTaskEntry implements SupportDatabase, f80 {

    public AbstractTaskEntry() {
    }
}
