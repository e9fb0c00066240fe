/*
 * Pairs a function with a link to another key, so holders can form a chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedLayoutHolder implements ContextKeyType {

    public Function1 handler;
    public ContextKeyType next;
}
