/*
 * Layout node that starts coroutine collectors and, on attach, builds a lazily computed text
 * layout cache. onAttach launches one collector and keeps its job. If no layoutCache exists yet,
 * it resolves a ConstraintsSource, falling back to one built from the font-family and text-style
 * locals. That source packs isVisible and isDirty into a key pair, which is wrapped with a lazy
 * TextLayoutTask in a GainProcessor. startCollectors launches two more collectors, and
 * dispatchUpdate clears isDirty and schedules a DispatchTask on the coroutine holder's dispatcher.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineLayoutNode extends LayoutNodeBase implements Answerable {

    public SuspendCall coroutineHolder;

    public GainProcessor layoutCache;
    public boolean isDirty;
    public float offsetX;
    public float offsetY;
    public boolean isVisible;

    public ConstraintsSource constraintsSource;

    public GainProcessor textCache;
    public InputState inputState;
    public Callbacks callbacks;
    public SearchJob collectJob;

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Only the job of the mode-2 collector is stored; the two launched by startCollectors are
        // not kept.
        this.collectJob = CoroutineUtils.launch(this.getCoroutineScope(), null, null, new CollectorCoroutine(this, null, (byte) 2), 3);

        // The cache is built once and reused on later attaches for as long as it stays non-null.
        if (this.layoutCache == null) {
            ConstraintsSource resolver = this.constraintsSource;
            if (resolver == null) {
                FontFamilyKey fontFamily = (FontFamilyKey) ContentUtils.get(this, Dimens3.DIMENS_KEY);
                TextStyleKey textStyle = (TextStyleKey) ContentUtils.get(this, StyleKeys.TEXT_STYLE);
                resolver = TextLayoutFactory.resolveSource(
                    fontFamily,
                    textStyle
                );
            }
            // One long carries two results, which Constants.first and Constants.second split into
            // the cache key and the key component for the layout task.
            long packed = resolver.pack(this.isVisible, false, this.isDirty);
            Constants cacheKey = Constants.first(packed);
            KeyComponent key = Constants.second(packed);
            // The layout is computed on first access of the lazy value, not here.
            LazyValue layout = Lazies.create(LoadModes.DEFAULT, new TextLayoutTask(key, (byte) 2));
            this.layoutCache = new GainProcessor(cacheKey, layout, null, 12);
        }
    }

    public final void startCollectors() {
        CoroutineUtils.launch(this.getCoroutineScope(), null, null, new CollectorCoroutine(this, null, (byte) 0), 3);
        CoroutineUtils.launch(this.getCoroutineScope(), null, null, new CollectorCoroutine(this, null, (byte) 1), 3);
    }

    public final void dispatchUpdate(SuspendLambda2 continuation) {
        // isDirty is cleared before scheduling; the task gets a fresh list for its results and a
        // reference to this node.
        this.isDirty = false;
        ArrayList updates = new ArrayList<>();
        Scheduler dispatcher = this.coroutineHolder.delegate;
        DispatchTask task = new DispatchTask((byte) 6);
        task.results = updates;
        task.node = this;
        VarHandle.storeStoreFence();
        // getClass() serves as a null check, throwing NullPointerException if the holder has no
        // dispatcher.
        dispatcher.getClass();
        Scheduler.schedule(dispatcher, task, continuation);
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
