/*
 * Runs the real application start, which Robolectric performs from the manifest, then reads the
 * container it built and the static emoji and Chinese tables it loaded. The second test drives
 * onTrimMemory against the container's model manager, where the reference count and the trim level
 * together decide whether the unload action runs.
 */
package com.cytavex.vocaphone.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import com.cytavex.vocaphone.VocaPhoneApplication;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChineseConverterLoader;
import unnamed.EmojiShortcodeMap;
import unnamed.LocalModelController;
import unnamed.ModelManager;

/** The start through the application's own onCreate, and the release of the models on trim. */
@RunWith(RobolectricTestRunner.class)
public class VocaPhoneApplicationTest {

    @Test
    public void startBuildsTheContainerAndLoadsTheTablesFromTheShippedAssets() throws Exception {
        // Robolectric creates the application from the manifest and runs its onCreate.
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        LocalModelController container = app.getContainer();
        assertNotNull(container.scope);
        assertNotNull(container.modelManager2);
        assertNotNull(EmojiShortcodeMap.assetManager);
        // The emoji table is loaded off the main thread; wait for it.
        for (int i = 0; i < 100 && EmojiShortcodeMap.shortcodes.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals("\ud83d\ude04", EmojiShortcodeMap.INSTANCE.getEmoji("smile"));
        assertEquals("\u8edf\u9ad4", ChineseConverterLoader.INSTANCE.getConverter().convert("\u8f6f\u4ef6"));
    }

    @Test
    public void trimAtBackgroundReleasesTheModelsWhenNoOneHoldsThem() {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        ModelManager manager = app.getContainer().modelManager2;
        AtomicBoolean released = new AtomicBoolean();
        // Marks a model as loaded and installs an unload action that only records that it ran; the
        // Kotlin function type makes it return Unit.INSTANCE.
        manager.setLoadedId("tiny-q8_0");
        manager.setUnloadAction(() -> {
            released.set(true);
            return Unit.INSTANCE;
        });

        manager.refCount.set(1);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertFalse("a holder keeps the model", released.get());

        manager.refCount.set(0);
        // TRIM_MEMORY_UI_HIDDEN is 20, below TRIM_MEMORY_BACKGROUND at 40, so even with no holders
        // nothing may be released.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertFalse("below BACKGROUND nothing is released", released.get());

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertTrue(released.get());
        // Releasing the model also clears the loaded id.
        assertNull(manager.getLoadedId());
    }
}
