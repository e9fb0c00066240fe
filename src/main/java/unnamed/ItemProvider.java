/*
 * An abstract query handler: accepts says whether it handles a query, and getItems returns that
 * query's continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ItemProvider {
    public abstract Continuation[] getItems(ItemQuery query);

    public abstract boolean accepts(ItemQuery query);
}
