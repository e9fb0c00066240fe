/*
 * Builds a ModelManager by hand over a local-models folder in the app's files directory, runs its
 * suspend refresh to completion with runBlocking, and reads installedIds from its state. The tests
 * cover four behaviours. They check which folders refresh counts as installed and which old
 * staging folders it deletes. They also check how ModelCatalog2.usableModels filters by phone
 * memory and how ModelResolver falls back through aliases for a name the catalog lacks.
 */
package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ModelCatalog2;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelResolver;
import unnamed.ModelSpec;

/** The catalog as the models page shows it: which models are installed, which fit the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelCatalogTest {
    private ModelManager manager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // As the application container sets it up.
        manager = new ModelManager();
        manager.context = context;
        manager.modelDir = new File(context.getFilesDir(), "local-models");
        // Created up front so the tests can place model and staging folders in it before refresh
        // runs.
        manager.modelDir.mkdirs();
    }

    @Test
    public void onlyAVerifiedModelFolderCountsAsInstalled() throws Exception {
        ModelSpec tiny = ModelCatalog2.findModelByName("tiny-q8_0");
        File dir = manager.modelDir(tiny);
        dir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, "ggml-tiny-q8_0.bin"), "rw")) {
            // The file is only grown to the catalog's totalBytes; no content is ever written into
            // it.
            file.setLength(tiny.totalBytes);
        }
        // Writing the metadata is the step that makes this folder count; the base folder below
        // gets no such call.
        ModelFiles.writeMetadata(tiny.id, tiny.name, tiny.files, dir);
        // A folder holding the file but no metadata, as an interrupted install leaves it.
        ModelSpec base = ModelCatalog2.findModelByName("base-q8_0");
        File baseDir = manager.modelDir(base);
        baseDir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(baseDir, "ggml-base-q8_0.bin"), "rw")) {
            file.setLength(base.totalBytes);
        }

        // The coroutine continuation is handed straight to the suspend refresh, which finishes
        // before runBlocking returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> manager.refresh(done));

        assertEquals(Collections.singleton("tiny-q8_0"), manager.mutableState.getValue().installedIds);
    }

    @Test
    public void stagingUntouchedForMoreThanSevenDaysIsCleared() throws Exception {
        long now = System.currentTimeMillis();
        // A day is 86,400,000 ms. The two folders below sit 8 and 6 days back, one on each side of
        // the seven-day limit.
        long day = 24L * 60 * 60 * 1000;
        File stale = new File(manager.modelDir, ".base-q8_0.staging");
        stale.mkdirs();
        // Set after mkdirs, since creating the folder gives it the current time.
        stale.setLastModified(now - 8 * day);
        File recent = new File(manager.modelDir, ".small-q8_0.staging");
        recent.mkdirs();
        recent.setLastModified(now - 6 * day);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> manager.refresh(done));

        assertFalse(stale.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void aModelNeedingMoreMemoryThanThePhoneHasIsNotOffered() {
        List ids = new ArrayList();
        // The entries come back untyped, so each one is cast to ModelSpec to read its id.
        for (Object spec : ModelCatalog2.usableModels(3)) {
            ids.add(((ModelSpec) spec).id);
        }
        // large-v3-turbo needs 6 GB; small needs 3, and the bound is inclusive.
        assertTrue(ids.contains("small-q8_0"));
        assertFalse(ids.contains("large-v3-turbo-q8_0"));
    }

    @Test
    public void aModelNameTheCatalogLacksResolvesToItsFirstAliasThatFits() throws Exception {
        List<String> found = new ArrayList<>();
        // small.en stands for small-q8_0, then base-q8_0; small needs 3 GB, this phone has 2.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ModelResolver.INSTANCE.resolveModel(
                "small.en", 2L, false, Collections.<String>emptyList(), null,
                (name, k) -> {
                    // Collects each name the resolver hands to this callback; the second callback
                    // ignores what it gets.
                    found.add((String) name);
                    return Unit.INSTANCE;
                },
                k -> Unit.INSTANCE, (Continuation) c));
        assertEquals(Collections.singletonList("Whisper Base"), found);
    }
}
