/*
 * Wraps a database with typed lookups and writes keyed by string. Each method rejects a null key
 * and fills a new request object whose constructor code picks the operation. It then runs the
 * request through DbRunner: lookups pass the flag pair (true, false) and writes pass (false,
 * true).
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class KeyValueStore {
    public Database store;
    public ComposeUtils scope;

    public final StoredEntry findByKey(String k) {
        k.getClass();
        Database store = this.store;
        QueryLambda request = new QueryLambda(24);
        request.first = k;
        // The store-store fence stops the writes to the request's fields from being reordered
        // after the stores that hand the request to the runner.
        VarHandle.storeStoreFence();
        // The runner's result is cast directly, so it has to be a StoredEntry or null.
        return (StoredEntry) DbRunner.execute(store, true, false, request);
    }

    public final StoredSetting findSetting(String k) {
        k.getClass();
        Database store = this.store;
        QueryLambda request = new QueryLambda(23);
        request.first = k;
        VarHandle.storeStoreFence();
        Object result = DbRunner.execute(store, true, false, request);
        return (StoredSetting) result;
    }

    public final void writeLong(long v, String k) {
        k.getClass();
        Database store = this.store;
        // Unlike saveLong, which also writes a long, this uses request code 0 and unboxes the
        // runner's result as a Number, so the result must be non-null; the value itself is thrown
        // away.
        LongWriteLambda request = new LongWriteLambda(0);
        request.first = v;
        request.second = k;
        VarHandle.storeStoreFence();
        ((Number) DbRunner.execute(store, false, true, request)).intValue();
    }

    public final void writeInt(String k, int v) {
        k.getClass();
        Database store = this.store;
        // writeInt and saveInt differ only in request code, 1 here and 2 there.
        IntWriteLambda request = new IntWriteLambda(1);
        request.first = k;
        request.second = v;
        VarHandle.storeStoreFence();
        DbRunner.execute(store, false, true, request);
    }

    public final void saveLong(long v, String k) {
        k.getClass();
        Database store = this.store;
        LongWriteLambda request = new LongWriteLambda(1);
        request.first = v;
        request.second = k;
        VarHandle.storeStoreFence();
        DbRunner.execute(store, false, true, request);
    }

    public final void saveObject(String k, StoredObject v) {
        k.getClass();
        Database store = this.store;
        // saveObject uses code 2 and saveValue uses code 1 of the same request type; in both, the
        // value goes into first and the key into second.
        ObjectWriteLambda request = new ObjectWriteLambda(2);
        request.first = v;
        request.second = k;
        VarHandle.storeStoreFence();
        DbRunner.execute(store, false, true, request);
    }

    public final void saveValue(StoredEntry value, String k) {
        k.getClass();
        Database store = this.store;
        ObjectWriteLambda request = new ObjectWriteLambda(1);
        request.first = value;
        request.second = k;
        VarHandle.storeStoreFence();
        ((Number) DbRunner.execute(store, false, true, request)).intValue();
    }

    public final void saveInt(String k, int v) {
        k.getClass();
        Database store = this.store;
        IntWriteLambda request = new IntWriteLambda(2);
        request.second = v;
        request.first = k;
        VarHandle.storeStoreFence();
        DbRunner.execute(store, false, true, request);
    }
}
