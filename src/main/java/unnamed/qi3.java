package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's suspending perform (DBUtil.performSuspending) under its short name, as the decompiled
 * suspend bodies call it with their own continuation: C runs block on a connection of db on Room's
 * executors, a write in a transaction when inTransaction (the served Room 2.6's CoroutinesRoom.execute).
 */
public final class qi3 {
    private qi3() {
    }

    public static Object C(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block, Continuation continuation) {
        return CoroutinesRoom.execute(db, inTransaction, () -> DbConnection.performBlocking(db, isReadOnly, inTransaction, block), continuation);
    }
}
