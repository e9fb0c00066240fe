package unnamed;

/** The context TokenFormatter kind 8 hands to a ContextFunction. */
public final class ContextHolder {
    public Object context;
}
