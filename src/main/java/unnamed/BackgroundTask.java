package unnamed;

import java.io.File;

/**
 * A task on the grammar tagger's single-thread executor, chosen by kind. 4: loads the grammar
 * session that GrammarTagger.scheduleLoad asked for from the model folder, and keeps it only while
 * no close came after the request (the generation still equals token).
 */
public final class BackgroundTask implements Runnable {
    public final byte kind;
    public Object owner;
    public int token;

    public BackgroundTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        GrammarTagger tagger = (GrammarTagger) owner;
        File dir = tagger.settings.getDirectory();
        long stamp = new File(dir, "mindtype_tagger.onnx").lastModified();
        GrammarBundle loaded = null;
        try {
            loaded = (GrammarBundle) tagger.scheduleLoad.invoke(dir);
        } catch (Throwable error) {
            tagger.grammarStore.log("grammar_load_failed", "grammar");
        }
        boolean kept;
        synchronized (tagger.stateLock) {
            tagger.loading = false;
            // The stamp keeps scheduleLoad from trying the same model file again after a failure.
            tagger.lastModifiedStamp = stamp;
            kept = loaded != null && tagger.generation == token;
            if (kept) {
                tagger.session = loaded;
            }
        }
        if (loaded != null && !kept) {
            synchronized (loaded) {
                loaded.closer.call();
            }
        }
        tagger.onResult.invoke(kept);
    }
}
