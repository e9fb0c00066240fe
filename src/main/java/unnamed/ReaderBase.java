/*
 * Subclass of ContextualBase that adds no behaviour; both constructors only delegate to it.
 */
package unnamed;

public class ReaderBase extends ContextualBase {
    public ReaderBase() {
    }

    public ReaderBase(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
