/*
 * Tests how the grammar tagger loads its model off the calling thread. Setup points the tagger at
 * a temp model directory marked ready and replaces its loader with a lambda that counts loads.
 * That lambda returns a bundle whose closer counts closes. The tagger's executor only queues
 * tasks, so each test can act before it runs them by hand. scheduleLoad queues at most one load;
 * running that load stores the session and passes a Boolean to onResult. A close that lands
 * between queueing and running makes the fresh bundle get closed and false be reported. The last
 * test calls the real loadFrom directly on a prepared directory.
 */
package com.cytavex.vocaphone.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ActionDispatcher3;
import unnamed.GrammarBundle;
import unnamed.GrammarTagger;
import unnamed.ModelDirectory;
import unnamed.Pair3;
import unnamed.TaggerLock;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GrammarTaggerLoadTest {
    /**
     * Tasks handed to the executor wait here until a test removes and runs them, which lets a test
     * step in between scheduling and loading.
     */
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Every value the tagger passes to onResult, in the order it passes them.
     */
    private final List<Object> results = new ArrayList<>();
    private int loads;
    private int closes;
    private GrammarTagger tagger;

    @Before
    public void setUp() throws Exception {
        ModelDirectory models = new ModelDirectory((byte) 0);
        models.dir = Files.createTempDirectory("grammar-models").toFile();
        models.ready = new AtomicBoolean(true);
        models.getDirectory().mkdirs();
        // The directory is created and given an empty mindtype_tagger.onnx, so the tagger finds a
        // model file.
        new File(models.getDirectory(), "mindtype_tagger.onnx").createNewFile();

        tagger = new GrammarTagger();
        tagger.settings = models;
        tagger.stateLock = new Object();
        tagger.enabledCheck = () -> Boolean.TRUE;
        tagger.onResult = value -> results.add(value);
        // Replaces the real loader, so no model is read: each call only counts a load and returns
        // a bundle whose closer counts a close.
        tagger.scheduleLoad = dir -> {
            loads++;
            GrammarBundle bundle = new GrammarBundle();
            bundle.closer = () -> closes++;
            return bundle;
        };
        // execute only queues the task and never runs it; shutdownNow hands back whatever is still
        // queued.
        tagger.executor = new AbstractExecutorService() {
            @Override public void execute(Runnable task) { queued.add(task); }
            @Override public void shutdown() {}
            @Override public List<Runnable> shutdownNow() { return queued; }
            @Override public boolean isShutdown() { return false; }
            @Override public boolean isTerminated() { return false; }
            @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        };
    }

    @Test
    public void loadedSessionIsKeptAndNotLoadedTwice() {
        // The second call comes while the first load is still pending, and the queue check shows
        // that it adds nothing.
        tagger.scheduleLoad();
        tagger.scheduleLoad();
        assertEquals(1, queued.size());
        // Runs the load on the test thread, after which the tagger is no longer loading and holds
        // the session.
        queued.remove(0).run();

        assertEquals(1, loads);
        assertFalse(tagger.loading);
        assertNotNull(tagger.session);
        assertEquals(Boolean.TRUE, results.get(0));
        // With a session already held, a further call queues nothing.
        tagger.scheduleLoad();
        assertEquals(0, queued.size());
    }

    @Test
    public void closeWhileLoadingDropsTheLoadedSession() {
        tagger.scheduleLoad();
        // The close comes after the load is queued but before it runs. When the load then runs,
        // its bundle is closed once, no session is kept, and false is reported.
        tagger.closeSession();
        queued.remove(0).run();

        assertNull(tagger.session);
        assertEquals(1, closes);
        assertEquals(Boolean.FALSE, results.get(0));
        // The same model file is not tried again until it changes.
        tagger.scheduleLoad();
        assertEquals(0, queued.size());
    }

    @Test
    public void loadReadsThePlausiblePairs() throws Exception {
        File dir = Files.createTempDirectory("grammar-load").toFile();
        new File(dir, "mindtype_tagger.onnx").createNewFile();
        StringBuilder labels = new StringBuilder("[\"KEEP\"");
        // Label KEEP followed by L1 to L14999 makes 15000 labels in all.
        for (int i = 1; i < 15000; i++) {
            labels.append(",\"L").append(i).append('"');
        }
        Files.write(new File(dir, "labels.json").toPath(), labels.append(']').toString().getBytes("UTF-8"));
        Files.write(new File(dir, "tokenizer.json").toPath(), "{\"model\":{\"vocab\":{},\"merges\":[]}}".getBytes("UTF-8"));
        // One plausible pair is written as a single line, "fro from".
        Files.write(new File(dir, "plausible_pairs.json").toPath(), "[\"fro from\"]".getBytes("UTF-8"));

        // ActionDispatcher3, with the tagger's lock object and TaggerLock, invokes loadFrom on dir
        // directly and without the executor. Its result is cast to the bundle.
        GrammarBundle bundle = (GrammarBundle) new ActionDispatcher3(1, GrammarTagger.LOCK, TaggerLock.class, "loadFrom",
                "loadFrom$app(Ljava/io/File;)Lcom/cytavex/vocaphone/grammar/GrammarCorrector$Loaded;", 0, (byte) 8).l(dir);
        // The line "fro from" becomes the pair (fro, from) in the corrector's exception pairs.
        assertTrue(bundle.corrector.exceptionPairs.contains(new Pair3("fro", "from")));
    }
}
