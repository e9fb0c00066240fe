/*
 * Declares a Context-bound read-only property yielding a preferences DataStore named usage_stats.
 * The property is built once, when the class loads, through StoreDelegates.createStore. The store
 * gets a ReplaceFileCorruptionHandler wrapping StoreDelegates.RESET_ON_CORRUPTION, so a corrupt
 * file is replaced with whatever that function produces instead of failing reads.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.Preferences;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class UsageStatsStore {

    // Property references backing the delegated usageStatsDataStore extension property.
    public static final KProperty[] properties = {new PropertyReference1Impl(UsageStatsStore.class, "usageStatsDataStore", "getUsageStatsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> usageStatsDataStore;


    static {
        Function1 lambda = StoreDelegates.RESET_ON_CORRUPTION;
        ReplaceFileCorruptionHandler holder = new ReplaceFileCorruptionHandler(lambda);
        // The fence orders the handler's construction before the holder is passed to createStore
        // and published.
        VarHandle.storeStoreFence();
        usageStatsDataStore = StoreDelegates.createStore("usage_stats", holder, 12);
    }
}
