package unnamed;

/**
 * A component that yields a value each time provide is called.
 */
public abstract interface ValueProvider extends Component {
    Object provide();
}
