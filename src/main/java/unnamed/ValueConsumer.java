/*
 * Callback receiving a ScopeHolder and an untyped value, returning nothing.
 */
package unnamed;

public interface ValueConsumer {
    void accept(ScopeHolder scopeHolder, Object obj);
}
