/*
 * Wraps one SourceConfig as a SourceKind in an immutable field.
 */
package unnamed;

public final class SourceHolder implements SourceKind {
    public final SourceConfig delegate;

    public SourceHolder(SourceConfig delegate) {
        this.delegate = delegate;
    }
}
