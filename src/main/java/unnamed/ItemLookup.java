/*
 * Looks up a record for a work spec id and generation by building a SystemIdQuery and running it
 * through ObjectUtils.call on the stored database, with flags true and false.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ItemLookup {
    public TaskScheduler database;
    public gd0 executor;

    public final ph3 lookup(SystemIdKey key) {
        String workSpecId = key.workSpecId;
        int generation = key.generation;
        TaskScheduler database = this.database;
        SystemIdQuery query = new SystemIdQuery((byte) 0);
        query.workSpecId = workSpecId;
        query.generation = generation;
        VarHandle.storeStoreFence();
        return (ph3) ObjectUtils.call(database, true, false, query);
    }
}
