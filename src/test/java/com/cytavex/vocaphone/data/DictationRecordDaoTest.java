/*
 * Tests the dictation record DAO against a Robolectric SQLite database built the way the
 * application container builds it, opened before each test and closed after it. The DAO's suspend
 * functions, and the DictationRecordQueriesKt helpers that take the DAO as their first argument,
 * are called from Java through run, which blocks in runBlocking until each call completes. The
 * tests cover the table's existence, upsert, find and delete, removal of recordings along with
 * their records, the start-time cleaner and the observed records flow.
 */
package com.cytavex.vocaphone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DictationRecordDao;
import unnamed.DictationRecordEntity;
import unnamed.QueryBuilder;
import unnamed.TextUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationRecordDaoTest {
    private VocaPhoneDatabase db;
    private DictationRecordDao dao;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // As the application container builds it.
        QueryBuilder builder = TextUtils.buildDatabase(context, VocaPhoneDatabase.class, "vocaphone.db");
        // The builder's flags are assigned as fields before build() is called.
        builder.requireMigration = false;
        builder.allowDestructiveOnDowngrade = true;
        builder.dropAllTables = true;
        db = (VocaPhoneDatabase) builder.build();
        dao = db.dictationRecordDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds a deterministic record: the two time values both equal createdAt, and the text is
     * "hello " plus the id. An audio path comes with createdAt + 1000 in the following argument
     * (1001 for createdAt 1), while a null path leaves it null. Equal arguments give equal
     * records, which the findById equality check relies on.
     */
    private static DictationRecordEntity record(String id, long createdAt, String audioPath) {
        return new DictationRecordEntity(id, createdAt, createdAt, "en", "plain", "completed", "hello " + id,
                null, null, false, audioPath, audioPath == null ? null : createdAt + 1000L, "com.example", true, null);
    }

    /**
     * Runs one suspending call to completion on the test thread. The block receives the scope and
     * the continuation to pass to the suspend function, and its result is returned.
     */
    private static Object run(Function2<Object, Continuation, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, (Continuation) c));
    }

    @Test
    public void opensWithTableAndStoresFindsAndDeletes() throws Exception {
        // moveToFirst is true only when sqlite_master holds a table named dictation_records.
        Cursor cursor = db.getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'dictation_records'");
        assertTrue(cursor.moveToFirst());
        cursor.close();

        run((s, c) -> dao.upsert(record("a", 1L, "/tmp/a.wav"), c));
        run((s, c) -> dao.upsert(record("b", 2L, null), c));
        assertEquals(record("a", 1L, "/tmp/a.wav"), run((s, c) -> dao.findById("a", c)));
        // Only record a has an audio path, so recordsWithAudio returns exactly one row.
        assertEquals(1, ((List) run((s, c) -> unnamed.DictationRecordQueriesKt.recordsWithAudio(dao, c))).size());

        run((s, c) -> dao.deleteById("a", c));
        assertNull(run((s, c) -> dao.findById("a", c)));
        assertNotNull(run((s, c) -> dao.findById("b", c)));

        // deleteAll removes record b, the only row left.
        run((s, c) -> unnamed.DictationRecordQueriesKt.deleteAll(dao, c));
        assertNull(run((s, c) -> dao.findById("b", c)));
    }

    @Test
    public void deletingFromTheHistoryDeletesTheKeptRecordings() throws Exception {
        java.io.File one = java.io.File.createTempFile("one", ".wav");
        java.io.File two = java.io.File.createTempFile("two", ".wav");
        run((s, c) -> dao.upsert(record("one", 1L, one.getPath()), c));
        run((s, c) -> dao.upsert(record("two", 2L, two.getPath()), c));

        // deleteRecord removes the row and its file while the other recording stays; clearRecords
        // then removes the rest along with their files.
        run((s, c) -> unnamed.DictationRecordQueriesKt.deleteRecord(dao, "one", c));
        assertTrue(!one.exists() && two.exists());
        assertNull(run((s, c) -> dao.findById("one", c)));

        run((s, c) -> unnamed.DictationRecordQueriesKt.clearRecords(dao, c));
        assertTrue(!two.exists());
        assertNull(run((s, c) -> dao.findById("two", c)));
    }

    @Test
    public void theStartCleanerDeletesRecordsPastTheirRetentionWithTheirAudioAndOldOrphanedRecordings() throws Exception {
        long now = System.currentTimeMillis();
        java.io.File dir = java.nio.file.Files.createTempDirectory("recordings").toFile();
        java.io.File expired = new java.io.File(dir, "expired.wav");
        java.io.File kept = new java.io.File(dir, "kept.wav");
        java.io.File orphan = new java.io.File(dir, "orphan.wav");
        java.io.File fresh = new java.io.File(dir, "fresh.pcm");
        // All four files start two hours old, and fresh is then reset to now. expired's record is
        // 5 s older than now, kept's record is at now, and orphan has no record. After the
        // cleaner, expired's row and file and the orphan file are gone, while kept and fresh
        // remain.
        for (java.io.File f : new java.io.File[] {expired, kept, orphan, fresh}) {
            assertTrue(f.createNewFile());
            f.setLastModified(now - 2 * 3600000L);
        }
        fresh.setLastModified(now);
        run((s, c) -> dao.upsert(record("expired", now - 5000L, expired.getPath()), c));
        run((s, c) -> dao.upsert(record("kept", now, kept.getPath()), c));
        // As the application's start runs it: the records repository, the time, the recordings.
        unnamed.RefHolder repository = new unnamed.RefHolder((byte) 18);
        // The DAO reaches StaleFileCleaner through the holder's value field; the cleaner also gets
        // now, the directory and null, and invoke runs it as a suspend block.
        repository.value = dao;
        run((s, c) -> new unnamed.StaleFileCleaner(repository, now, dir, null).invoke(s, c));

        assertNull(run((s, c) -> dao.findById("expired", c)));
        assertTrue(!expired.exists() && !orphan.exists());
        assertNotNull(run((s, c) -> dao.findById("kept", c)));
        assertTrue(kept.exists() && fresh.exists());
    }

    @Test
    public void newestRecordsFlowEmitsOnChange() throws Exception {
        CopyOnWriteArrayList<List> seen = new CopyOnWriteArrayList<>();
        // The collector runs on the IO dispatcher in GlobalScope, so emissions arrive while the
        // test thread writes. The list is copy-on-write because the collector appends to it while
        // the test thread reads it.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> unnamed.DictationRecordQueriesKt.observeRecords(dao).collect((value, c2) -> {
                    seen.add((List) value);
                    return Unit.INSTANCE;
                }, (Continuation) c));
        waitUntil(() -> seen.size() >= 1);
        // The first emission reflects the table before any upsert.
        assertTrue(seen.get(0).isEmpty());

        run((s, c) -> dao.upsert(record("old", 10L, null), c));
        run((s, c) -> dao.upsert(record("new", 20L, null), c));
        waitUntil(() -> seen.get(seen.size() - 1).size() == 2);
        // With both rows present, the record created at 20 is listed before the one created at 10.
        assertEquals("new", ((DictationRecordEntity) seen.get(seen.size() - 1).get(0)).sessionId);
        // Cancelling stops the collector, which otherwise would outlive the test in GlobalScope.
        job.cancel(null);
    }

    /**
     * Polls every 20 ms for up to 10 s, then asserts the condition once more, so a timeout fails
     * the test.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
        }
        assertTrue(condition.getAsBoolean());
    }
}
