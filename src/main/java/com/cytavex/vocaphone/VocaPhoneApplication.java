/*
 * Creates its LocalModelController container lazily and, on process start, launches several tasks
 * on the container's scope, gives the app's AssetManager to the emoji shortcode and Chinese
 * converter singletons, and enables input method subtypes. When memory runs low in the background,
 * it frees the model manager's models if nothing holds a reference to them. All access to the
 * container goes through getContainer, so the first call there builds it.
 */
package com.cytavex.vocaphone;

import android.app.Application;
import android.content.res.AssetManager;

import java.lang.invoke.VarHandle;

import unnamed.AssetSetup;
import unnamed.EmojiShortcodeMap;
import unnamed.LazyValue;
import unnamed.ChineseConverterLoader;
import unnamed.CoroutineUtils;
import unnamed.LocalModelController;
import unnamed.ModelTaskCoroutine;
import unnamed.ModelManager;
import unnamed.TaskInvoker;
import unnamed.SetupAction;
import unnamed.TaskDispatcher;
import unnamed.WritingSuggestionsKt;

public final class VocaPhoneApplication extends Application {

    public static final int DEFAULT_FLAGS;
    public final LazyValue container;
    static {
        DEFAULT_FLAGS = 0;
    }

    public VocaPhoneApplication() {
        TaskDispatcher jn = new TaskDispatcher((byte) 5);
        jn.owner = this;
        // The fence makes sure the dispatcher's owner is stored before the LazyValue holding it is
        // published, so another thread cannot see a dispatcher with no owner.
        VarHandle.storeStoreFence();
        this.container = new LazyValue(jn);
    }

    public final LocalModelController getContainer() {
        return (LocalModelController) container.getValue();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        LocalModelController ff1 = getContainer();
        TaskInvoker ml1 = new TaskInvoker(ff1, null, (byte) 2);
        CoroutineUtils.launch(ff1.scope, null, null, ml1, 3);
        LocalModelController ff2 = getContainer();
        TaskInvoker ml2 = new TaskInvoker(ff2, null, (byte) 3);
        CoroutineUtils.launch(ff2.scope, null, null, ml2, 3);
        EmojiShortcodeMap emojiShortcodeMap = EmojiShortcodeMap.INSTANCE;
        AssetManager assets = getAssets();
        // getClass() works as a null check: a null AssetManager throws here instead of being
        // stored in the shared static field.
        assets.getClass();
        EmojiShortcodeMap.assetManager = assets;
        LocalModelController ff3 = getContainer();
        CoroutineUtils.launch(ff3.scope, null, null, new ModelTaskCoroutine(this, null, (byte) 11), 3);
        ChineseConverterLoader chineseConverterLoader = ChineseConverterLoader.INSTANCE;
        AssetManager assets2 = getAssets();
        assets2.getClass();
        ChineseConverterLoader.assetManager = assets2;
        LocalModelController ff4 = getContainer();
        AssetSetup assetSetup = new AssetSetup(this, null, (byte) 13);
        CoroutineUtils.launch(ff4.scope, null, null, assetSetup, 3);
        WritingSuggestionsKt.enableInputMethodSubtypes(this);
    }

    @Override // android.app.Application, android.content.ComponentCallbacks
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_BACKGROUND and higher levels release models, so smaller trims leave
        // them loaded.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            ModelManager modelManager = getContainer().modelManager2;
            // Models are released only while the count is zero or below, so a session that still
            // holds the manager keeps them in memory.
            if (modelManager.refCount.get() <= 0) {
                modelManager.releaseAll();
                SetupAction setupAction = new SetupAction(
                        modelManager,
                        null,
                        (byte) 7);
                CoroutineUtils
                        .launch(modelManager.scope, null, null, setupAction, 3);
            }
        }
    }
}
