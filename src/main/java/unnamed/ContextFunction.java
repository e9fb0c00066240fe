package unnamed;

/** A function of a context (TokenFormatter kind 8). */
public interface ContextFunction {
    Object apply(Object context);
}
