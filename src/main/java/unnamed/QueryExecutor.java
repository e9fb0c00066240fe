/*
 * Looks up rows by name: it wraps the name in a SentenceContext and passes it with the session to
 * ObjectUtils.performBlocking, returning the result cast to a List.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class QueryExecutor {
    public TaskScheduler session;
    public RowConverter converter;

    public final List queryByName(String name) {
        TaskScheduler taskScheduler = this.session;
        SentenceContext sentenceContext = new SentenceContext((byte) 3);
        sentenceContext.query = name;
        // The fence makes the query write visible before the context is handed off.
        VarHandle.storeStoreFence();
        return (List) ObjectUtils.performBlocking(taskScheduler, true, false, sentenceContext);
    }
}
