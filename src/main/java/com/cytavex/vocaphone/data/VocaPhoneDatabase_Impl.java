/*
 * Builds the concrete database on TaskScheduler. It supplies one migration step from version 1 to
 * 2 and an invalidation tracker over the dictation_records table. It also supplies an open helper
 * bound to this instance, an empty set of required auto-migrations, and a map that registers
 * DictationRecordDao with an empty list. The DAO is not built in the constructor: the dispatcher
 * wrapped in the LazyValue creates it on the first call to dictationRecordDao.
 */
package com.cytavex.vocaphone.data;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DictationRecordDao;
import unnamed.InvalidationTrackerFactory;
import unnamed.MigrationStep;
import unnamed.TaskDispatcher;
import unnamed.LazyValue;
import unnamed.TypeKeys;
import unnamed.OpenHelperImpl;
import unnamed.OpenHelperFactory;
import kotlin.collections.EmptyList;

public final class VocaPhoneDatabase_Impl extends VocaPhoneDatabase {

    public final LazyValue dao;

    public VocaPhoneDatabase_Impl() {
        TaskDispatcher jn = new TaskDispatcher((byte) 6);
        jn.owner = this;
        // Publishes the dispatcher's owner before the LazyValue is created, so a DAO built lazily
        // on another thread sees this database.
        VarHandle.storeStoreFence();
        this.dao = new LazyValue(jn);
    }

    @Override // unnamed.TaskScheduler
    public final List createMigrations(LinkedHashMap autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        // The single step takes schema version 1 to version 2; the autoMigrationSpecs map passed
        // in is ignored.
        list.add(new MigrationStep(1, 2, (byte) 10));
        return list;
    }

    @Override // unnamed.TaskScheduler
    public final InvalidationTrackerFactory createInvalidationTracker() {
        LinkedHashMap injector1 = new LinkedHashMap();
        LinkedHashMap injector2 = new LinkedHashMap();
        return new InvalidationTrackerFactory(
            this,
            injector1,
            injector2,
            "dictation_records"
        );
    }

    @Override // unnamed.TaskScheduler
    public final OpenHelperFactory createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override // unnamed.TaskScheduler
    public final Set getRequiredAutoMigrations() {
        return new LinkedHashSet();
    }

    @Override // unnamed.TaskScheduler
    public final LinkedHashMap getRequiredDaos() {
        LinkedHashMap injector = new LinkedHashMap();
        // Registers DictationRecordDao with an empty list.
        injector.put(
            TypeKeys.of(DictationRecordDao.class),
            EmptyList.INSTANCE
        );
        return injector;
    }

    @Override // com.cytavex.vocaphone.data.VocaPhoneDatabase
    public final DictationRecordDao dictationRecordDao() {
        return (DictationRecordDao) dao.getValue();
    }
}
