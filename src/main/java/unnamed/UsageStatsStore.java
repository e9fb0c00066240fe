package unnamed;

import java.lang.invoke.VarHandle;

public abstract class UsageStatsStore {

    // Property references backing the delegated usageStatsDataStore extension property.
    public static final e61[] properties = {new t72(UsageStatsStore.class, "usageStatsDataStore", "getUsageStatsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    public static final x42 usageStatsDataStore;


    static {
        b13 lambda = new b13(12);
        f72 holder = new f72(2);
        holder.R = lambda;
        // The fence orders the write to holder.R before the holder is passed to cy1.k and
        // published.
        VarHandle.storeStoreFence();
        usageStatsDataStore = cy1.k("usage_stats", holder, 12);
    }
}
