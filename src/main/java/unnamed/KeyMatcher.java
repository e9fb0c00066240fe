package unnamed;

/** Decides which pending entries TokenFormatter kind 3 consumes. */
public interface KeyMatcher {
    boolean matches(Object key);
}
