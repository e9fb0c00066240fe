package unnamed;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The application's container: every long-lived part of the app, built once by TaskDispatcher
 * kind 5 on the first getContainer() and read by the components Android starts.
 */
public final class LocalModelController {
    public Context context;
    /** The settings store. */
    public Translator modelManager;
    /** The correction-learning store. */
    public ScopedHolder configStore;
    /** The learned typing fixes. */
    public PairsStore downloader;
    /** The dictation tones. */
    public SoundPoolHolder modelHolder;
    /** The dictation records. */
    public RefHolder modelRepository;
    public UsageStatsRepository usageRepository;
    /** files/diagnostics/events.log. */
    public DiagnosticsLogger logger;
    /** The app scope: a supervisor job on the default dispatcher. */
    public CoroutineScope scope;
    public ScopeRunner exitScope;
    /** files/recordings. */
    public File cacheDir;
    /** The local speech models. */
    public ModelManager modelManager2;
    /** The grammar model's folder. */
    public ModelDirectory modelDirectory;
    public GrammarTagger grammarTagger;
    public LazyValue pendingTask;
    public LazyValue activeTask;
    public PrefetchSource prefetchSource;
    public Job scheduler;
    public DictationController dictationController;
    /** The keyboard's parts: each reads the fields above when used, so kind 5 sets nothing for them. */
    public final ImeAudio audio = new ImeAudio(this);
    public final ClipboardHistory history = new ClipboardHistory(this);
    public final PersonalWords dictionary = new PersonalWords(this);
}
