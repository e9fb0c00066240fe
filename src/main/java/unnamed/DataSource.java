package unnamed;

/**
 * A MutableValue that can also report its SourceHandle.
 */
public interface DataSource extends MutableValue {
    SourceHandle getSource();
}
