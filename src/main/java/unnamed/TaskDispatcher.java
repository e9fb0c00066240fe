/*
 * Carries out a small action, or builds an object, for the owner it is given, with the tag picking
 * which one each time call runs. The largest branch assembles the application's service container.
 * It wires settings and learning data stores, a sound pool preloaded from raw resources, the
 * database's dictation DAO, a diagnostics log, separate coroutine scopes and HTTP clients, the
 * local and grammar model managers, telemetry prefetching and the dictation controller. It then
 * starts background jobs and returns the container. Two branches drive WorkManager: one checks a
 * continuation for cycles and enqueues it in a transaction, the other cancels existing jobs and
 * reschedules from a reset state. The rest are short adapters over a view, a rectangle, a teardown
 * sequence, a toggle, a state holder, a DAO, an array, locales, a service, a worker and a
 * percentage score.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.EnqueueUtilsKt;

import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.data.VocaPhoneDatabase;
import com.cytavex.vocaphone.data.VocaPhoneDatabase_Impl;
import com.cytavex.vocaphone.spell.VocaSpellCheckerService;

import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DynamicValueHolder;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import androidx.datastore.core.DataStore;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

/**
 * Runs one of several unrelated actions chosen by tag. The owner must already hold the type that
 * branch casts it to, or the cast throws ClassCastException.
 */
public final class TaskDispatcher implements Action {
    /**
     * Set once in the constructor, and call switches on it each time. Any value outside 0 to 12
     * runs the default branch, which reads a score.
     */
    public final byte tag;
    /**
     * Assigned by the caller before call and read once at its start; each branch casts it to the
     * type that branch needs.
     */
    public Object owner;

    public TaskDispatcher(byte b) {
        this.tag = b;
    }

    @Override
    public final Object call() {
        byte b = tag;
        // Only branch 10 reads this. It stays 1 when one of the continuation's own ids is found
        // among its prerequisites, and becomes 0 when the scan ends without a match.
        int i2 = 1;
        Object obj = owner;
        switch (b) {
            case 0: {
                View view = ((TextInputServiceAndroid)obj).getView();
                // The false flag builds a connection without full editor support for the service's
                // view.
                return new BaseInputConnection(view, false);
            }

            case 1: {
                return Composer.callStatic(IntOffset.class, "box-impl", Composer.callOn(IntRect.class, (IntRect) obj, "getTopLeft-nOcc-ac"));
            }

            case 2: {
                Object state = obj;
                // The pending entry is cleared before the three teardown steps run in the order
                // detach, shutdown, release. True is returned only after all three return.
                OtherVersion.set(state, "pending", null);
                OtherVersion.callStatic("unnamed.EdgeToEdgeUtils", "detach", state);
                OtherVersion.callStatic("unnamed.ServiceCleanup", "shutdown", state);
                OtherVersion.callStatic("unnamed.ContentUtils", "release", state);
                return true;
            }

            case 3: {
                ToggleSemanticsModifier sem = (ToggleSemanticsModifier) obj;
                // The toggle is flipped by handing the negated checked value to its change
                // callback. checked itself is not written here, so it changes only if the callback
                // updates it.
                sem.onValueChange.invoke(!sem.checked);
                return Unit.INSTANCE;
            }

            case 4: {
                Unit unit;
                DynamicValueHolder state = (DynamicValueHolder) obj;
                unit = Unit.INSTANCE;
                // Unit is written as the new value, so the write carries no data; Unit is also the
                // branch's result.
                state.getState().setValue(unit);
                return Unit.INSTANCE;
            }

            case 5: {
                // Each dependency below is finished first, a store-store fence follows, and only
                // then is it assigned to modelOwner. The fence keeps each object's own writes
                // ordered before the write that stores it on the container.
                Context context = (VocaPhoneApplication) obj;
                int i4 = VocaPhoneApplication.DEFAULT_FLAGS;

                LocalModelController modelOwner = new LocalModelController();
                modelOwner.context = context.getApplicationContext();
                Translator mgr = new Translator();
                mgr.context = context;
                DataStore modelStore = DataStores.getDataStore(context);
                Flow modelFlow = modelStore.getData();
                SettingsFlow modelScope = new SettingsFlow();
                modelScope.value = modelFlow;
                modelScope.owner = mgr;
                VarHandle.storeStoreFence();
                // The translator's scope wraps the settings data store's flow and points back at
                // the translator. It is set before the translator is stored on the container.
                mgr.scope = modelScope;
                VarHandle.storeStoreFence();
                modelOwner.modelManager = mgr;

                // Correction learning is layered from the bottom up: the data store's flow goes
                // into UsageStatsDao tag 0, that goes into PendingResult, and both, plus the
                // translator, go into ScopedHolder tag 4.
                ScopedHolder store1 = new ScopedHolder((byte) 4);
                store1.context = context;
                store1.translator = mgr;
                DataStore configStore = DataStores.getCorrectionLearningDataStore(context);
                Flow configFlow = configStore.getData();
                UsageStatsDao store2 = new UsageStatsDao((byte) 0);
                store2.source = configFlow;
                VarHandle.storeStoreFence();
                store1.usageDao = store2;
                PendingResult repo = new PendingResult((byte) 0);
                repo.source = store2;
                VarHandle.storeStoreFence();
                store1.repository = repo;
                VarHandle.storeStoreFence();
                modelOwner.configStore = store1;

                PairsStore store3 = new PairsStore();
                store3.context = context;
                ReadOnlyProperty delegate = TypingFixes.TYPING_FIXES_STORE;
                KProperty prop = TypingFixes.PROPERTIES[0];
                // The pairs data store comes from the property delegate, with the context as
                // receiver and the first declared property. Its flow is wrapped the same way as
                // the learning store's, using UsageStatsDao tag 2.
                DataStore pairsStore = (DataStore) delegate.getValue(context, prop);
                Flow pairsFlow = pairsStore.getData();
                UsageStatsDao store4 = new UsageStatsDao((byte) 2);
                store4.source = pairsFlow;
                VarHandle.storeStoreFence();
                store3.dataStore = store4;
                VarHandle.storeStoreFence();
                modelOwner.downloader = store3;

                // SoundPool
                SoundPoolHolder pool = new SoundPoolHolder();
                pool.context = context.getApplicationContext();
                AudioAttributes attrs = new AudioAttributes.Builder()
                        .setUsage(16)
                        .setContentType(4)
                        .build();
                // At most two sounds play at the same time through this pool.
                SoundPool audioMgr = new SoundPool.Builder()
                        .setMaxStreams(2)
                        .setAudioAttributes(attrs)
                        .build();
                pool.pool = audioMgr;

                ArrayList ids = SoundPoolHolder.RESOURCE_IDS;
                int size = ids.size();
                // Both maps are presized to the number of resource ids; keys starts as an empty
                // concurrent set.
                pool.loadedIds = new HashMap<Integer, Integer>(size);
                int size2 = ids.size();
                pool.durations = new HashMap<Integer, Long>(size2);
                pool.keys = ConcurrentHashMap.newKeySet();

                LoadListener listener = new LoadListener();
                listener.holder = pool;
                VarHandle.storeStoreFence();
                // The listener is in place before the first load call, so no load completion can
                // arrive without it.
                audioMgr.setOnLoadCompleteListener(listener);

                // Each resource id gets a duration and a sound id, in list order. An empty id list
                // leaves both maps empty.
                int j = 0;
                int j1 = ids.size();
                while (j < j1) {
                    Object obj2 = ids.get(j++);
                    int resId = ((Number) obj2).intValue();
                    long duration;
                    try {
                        InputStream raw = pool.context.getResources().openRawResource(resId);
                        try {
                            raw.getClass();
                            // The inner block only null-checks the stream. On a throw, the stream
                            // is closed before rethrowing, and the outer catch then records a
                            // duration of 0.
                            duration = 0L;
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(raw, t);
                            throw t;
                        }
                        try {
                            DataInputStream in = new DataInputStream(raw);
                            // The stream is read as WAV data. If that throws, the duration stays 0
                            // and the loop goes on.
                            duration = SharedFunctions.getWavDurationMillis(in);
                        } catch (Throwable t) {
                            // an unreadable resource keeps a duration of 0
                        }
                        // A throw from close also reaches the outer catch, which sets 0 even when
                        // a duration was already parsed.
                        raw.close();
                    } catch (Throwable t) {
                        // Any failure, from opening the resource onward, still lets the id be
                        // stored and loaded, so both maps end with one entry for every id.
                        duration = 0L;
                    }
                    pool.durations.put(resId, duration);
                    // SoundPool loads asynchronously, so the stored sound id may not be playable
                    // yet when this branch returns.
                    int soundId = audioMgr.load(pool.context, resId, 1);
                    pool.loadedIds.put(resId, soundId);
                }
                VarHandle.storeStoreFence();
                modelOwner.modelHolder = pool;

                // Database
                RoomDatabase.Builder builder = Room.databaseBuilder(context, VocaPhoneDatabase.class, "vocaphone.db");
                // Without migrations every schema change, up or down, drops the tables and starts over.
                builder.fallbackToDestructiveMigration();
                builder.fallbackToDestructiveMigrationOnDowngrade();
                // Only the dictation DAO is taken from the database; the database object itself is
                // not kept on the container.
                VocaPhoneDatabase db = (VocaPhoneDatabase) builder.build();
                DictationRecordDao dictationDao = db.dictationRecordDao();
                dictationDao.getClass();
                RefHolder wrapper = new RefHolder((byte) 18);
                // RefHolder tag 18 holds the DAO, and the dictation controller later reads it back
                // from value.
                wrapper.value = dictationDao;
                VarHandle.storeStoreFence();
                modelOwner.modelRepository = wrapper;

                UsageStatsRepository usageStore = new UsageStatsRepository();
                Context appCtx = context.getApplicationContext();
                appCtx.getClass();
                // The usage stats store is fetched with the application context as receiver. The
                // repository keeps the store and a UsageStatsDao tag 3 over its flow.
                DataStore usageDataStore = (DataStore) UsageStatsStore.usageStatsDataStore.getValue(appCtx, UsageStatsStore.properties[0]);
                usageStore.dataStore = usageDataStore;
                Flow usageFlow = usageDataStore.getData();
                UsageStatsDao store5 = new UsageStatsDao((byte) 3);
                store5.source = usageFlow;
                VarHandle.storeStoreFence();
                usageStore.dao = store5;
                VarHandle.storeStoreFence();
                modelOwner.usageRepository = usageStore;

                // Diagnostics logger
                Object companion = DiagnosticsLogger.Companion;
                File baseDir = context.getFilesDir();
                String logPath = "diagnostics/events.log";
                // The log file is diagnostics/events.log under the app's files directory; nothing
                // here creates that directory.
                File logFile = new File(baseDir, logPath);

                Object versionResult;
                try {
                    PackageManager pm = context.getPackageManager();
                    String pkgName = context.getPackageName();
                    PackageInfo info = pm.getPackageInfo(pkgName, 0);
                    String versionName = info.versionName;
                    versionResult = versionName;
                } catch (Throwable t) {
                    // Any throw, such as a missing package, is kept as a Result failure instead of
                    // escaping.
                    versionResult = ResultKt.createFailure(t);
                }
                // A failure and a null versionName both become an empty string, and an empty
                // string becomes "unknown". For example, a null versionName goes to null, then "",
                // then "unknown".
                String version = (String) (versionResult instanceof Result.Failure ? null : versionResult);
                if (version == null) {
                    version = "";
                }
                if (version.length() == 0) {
                    version = "unknown";
                }

                LogLevel logLevel = LogLevel.DEFAULT;
                DiagnosticsLogger diagnosticsLogger = new DiagnosticsLogger();
                diagnosticsLogger.file = logFile;
                diagnosticsLogger.version = version;
                diagnosticsLogger.level = logLevel;
                VarHandle.storeStoreFence();
                modelOwner.logger = diagnosticsLogger;

                // InitLoader gets the container itself and is added to the root scope's context,
                // so every coroutine launched in that scope carries it.
                InitLoader initLoader = new InitLoader(modelOwner);
                // The root scope runs on the default dispatcher under a SupervisorJob with no
                // parent, so a failing child does not cancel its siblings.
                CompletableJob loader = SupervisorKt.SupervisorJob(null);

                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext scopeCont = loader.plus(defaultDispatcher);
                CoroutineContext initCont = scopeCont.plus(initLoader);
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(initCont);
                modelOwner.scope = scope;

                // Exit scope
                Translator managerRef = modelOwner.modelManager;
                // A reference to the translator's claimProcessExitsUpTo is paired, in the
                // ScopeRunner, with the logger and an ExitInfoCollector over the container.
                ScopedInvoker exitInvoker = new ScopedInvoker(2, managerRef, Translator.class, "claimProcessExitsUpTo",
                        "claimProcessExitsUpTo(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 1);
                ExitInfoCollector collector = new ExitInfoCollector(modelOwner, null, (byte) 4);
                ScopeRunner exitScope = new ScopeRunner();
                exitScope.diagnostics = diagnosticsLogger;
                exitScope.invoker = exitInvoker;
                exitScope.collector = collector;
                VarHandle.storeStoreFence();
                modelOwner.exitScope = exitScope;

                // Recordings directory
                File dataDir = context.getFilesDir();
                File recordingsDir = new File(dataDir, "recordings");
                // Unlike the local-models directory, the recordings directory is not created here;
                // only the path is stored.
                modelOwner.cacheDir = recordingsDir;

                Context modelCtx = context.getApplicationContext();
                modelCtx.getClass();

                OkHttpClient.Builder timeoutBuilder = new OkHttpClient.Builder();
                TimeUnit seconds = TimeUnit.SECONDS;
                seconds.getClass();
                // A 30 second connect timeout and a 10 minute read timeout. The grammar copy below
                // reads for 2 minutes instead.
                timeoutBuilder.connectTimeout(30L, seconds);
                TimeUnit minutes = TimeUnit.MINUTES;
                timeoutBuilder.readTimeout(10L, minutes);
                OkHttpClient scopeConfig = timeoutBuilder.build();

                // The manager's scope runs on the IO dispatcher under its own SupervisorJob, with
                // NetworkWrapper tag 1 as an extra context element. Having no parent, it is not
                // cancelled along with the root scope.
                CompletableJob managerLoader = SupervisorKt.SupervisorJob(null);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                CoroutineContext mlCont = managerLoader.plus(ioDispatcher);
                NetworkWrapper netWrapper = new NetworkWrapper((byte) 1);
                CoroutineContext mlWrapped = mlCont.plus(netWrapper);
                CoroutineScope managerScope = CoroutineScopeKt.CoroutineScope(mlWrapped);

                ModelManager modelManager2 = new ModelManager();
                modelManager2.config = scopeConfig;
                modelManager2.scope = managerScope;

                Context appCtx2 = modelCtx.getApplicationContext();
                modelManager2.context = appCtx2;
                File appFilesDir = appCtx2.getFilesDir();
                File modelDir = new File(appFilesDir, "local-models");
                // The mkdirs result is not checked, so the path is stored whether or not the
                // directory exists.
                modelDir.mkdirs();
                modelManager2.modelDir = modelDir;

                modelManager2.lock1 = new MutationLock();
                modelManager2.lock2 = new MutationLock();

                // A second manager scope runs on the default dispatcher, again under its own
                // parentless SupervisorJob.
                CompletableJob provider2 = SupervisorKt.SupervisorJob(null);
                CoroutineContext s2Cont = provider2.plus(defaultDispatcher);
                CoroutineScope scope2 = CoroutineScopeKt.CoroutineScope(s2Cont);
                modelManager2.scope2 = scope2;

                AtomicInteger counter = new AtomicInteger(0);
                modelManager2.refCount = counter;

                EmptySet emptySet = EmptySet.INSTANCE;
                // The manager starts from an empty set, nulls, zeros and both flags false.
                ConfigState initState = new ConfigState(emptySet, null, null, 0, null, 0L, null, 0L, 0L, 0L, 0L, 0L, false, null, false, null);
                MutableStateFlow stateFlow2 = StateFlowKt.MutableStateFlow(initState);
                modelManager2.mutableState = stateFlow2;

                StateFlow stateFlow2Ro = FlowKt.asStateFlow(stateFlow2);
                // Readers get a read-only view of the same flow; only mutableState can change it.
                modelManager2.stateFlow = stateFlow2Ro;

                LockHolder lockHolder = new LockHolder((byte) 0);
                lockHolder.value = modelManager2;
                VarHandle.storeStoreFence();
                // The LockHolder points back at the manager, which is not yet on the container at
                // this point.
                modelManager2.lazyValue = new LazyValue(lockHolder);

                String empty = "";
                modelManager2.label = empty;

                AtomicReference atomicRef = new AtomicReference(null);
                modelManager2.pendingRef = atomicRef;

                RefHolder refHolder = new RefHolder((byte) 3);
                AtomicReference atomicRef2 = new AtomicReference(null);
                refHolder.value = atomicRef2;
                VarHandle.storeStoreFence();
                modelManager2.refHolder = refHolder;

                LinkedHashMap linkedMap = new LinkedHashMap();
                modelManager2.entries = linkedMap;
                VarHandle.storeStoreFence();

                // The manager is stored on the container here, before its releaseAction is set
                // further down.
                modelOwner.modelManager2 = modelManager2;

                // Grammar model directory
                Context dirCtx = context.getApplicationContext();
                dirCtx.getClass();
                Context appCtx3 = dirCtx.getApplicationContext();
                File dirFiles = appCtx3.getFilesDir();
                // Unlike the local-models directory, grammar-models is not created here.
                File grammarDir = new File(dirFiles, "grammar-models");

                ModelFileSet catalog = ModelCatalog.manifest;

                OkHttpClient.Builder timeoutBuilder2 = new OkHttpClient.Builder();
                TimeUnit seconds2 = TimeUnit.SECONDS;
                timeoutBuilder2.connectTimeout(30L, seconds2);
                TimeUnit minutes2 = TimeUnit.MINUTES;
                timeoutBuilder2.readTimeout(2L, minutes2);
                OkHttpClient scopeConfig2 = timeoutBuilder2.build();

                ConfigAccessor grammarConfigAccessor = new ConfigAccessor((byte) 28);
                grammarConfigAccessor.value = catalog;
                VarHandle.storeStoreFence();

                catalog.getClass();
                ModelDirectory modelDirectory = new ModelDirectory((byte) 0);
                modelDirectory.dir = grammarDir;
                modelDirectory.catalog = catalog;
                modelDirectory.config = scopeConfig2;
                // The directory gets the catalog's manifest, its own HTTP client with the 2 minute
                // read timeout, a loader accessor over the same manifest, a lock, and empty state,
                // ready and failure slots.
                modelDirectory.loader = grammarConfigAccessor;
                modelDirectory.lock = new MutationLock();
                AtomicReference modelDirRef = new AtomicReference(null);
                modelDirectory.state = modelDirRef;
                AtomicBoolean atomicBool = new AtomicBoolean(false);
                modelDirectory.ready = atomicBool;
                AtomicReference atomicRef3 = new AtomicReference(null);
                modelDirectory.failure = atomicRef3;

                long mask = (1L << 3L) & 23;
                // (1 << 3) is 8, and 23 has bit 3 clear, so mask is 0 and loadedVersion always
                // takes the constant, never 0.
                long loadedVersion = mask == 0 ? 28115617L : 0L;

                GrammarModelState grammarState = new GrammarModelState(false, false, 0L, loadedVersion, null);
                MutableStateFlow grammarMutable = StateFlowKt.MutableStateFlow(grammarState);
                modelDirectory.stateHolder = grammarMutable;
                StateFlow grammarRo = FlowKt.asStateFlow(grammarMutable);
                modelDirectory.stateFlow = grammarRo;
                VarHandle.storeStoreFence();

                modelOwner.modelDirectory = modelDirectory;

                ModelCleanupInit cleanupInit = new ModelCleanupInit((byte) 0);
                cleanupInit.value = modelOwner;
                VarHandle.storeStoreFence();

                // Grammar tagger
                DefaultLocalProvider2 enabledCheck = new DefaultLocalProvider2((byte) 23);
                TaggerLock loader2 = GrammarTagger.LOCK;
                ActionDispatcher3 loadRef = new ActionDispatcher3(1, loader2, TaggerLock.class, "loadFrom",
                        "loadFrom$app(Ljava/io/File;)Lcom/cytavex/vocaphone/grammar/GrammarCorrector$Loaded;", 0, (byte) 8);

                GrammarTagger grammarTagger = new GrammarTagger();
                grammarTagger.settings = modelDirectory;
                grammarTagger.grammarStore = diagnosticsLogger;
                // The tagger reports to ModelCleanupInit tag 0, which holds the container. It
                // loads through a reference to the lock object's loadFrom.
                grammarTagger.onResult = cleanupInit;
                grammarTagger.enabledCheck = enabledCheck;
                grammarTagger.scheduleLoad = loadRef;

                // A single-thread executor runs the tagger's jobs one at a time, in the order they
                // are submitted.
                ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactoryHolder((byte) 1));
                grammarTagger.executor = executor;
                grammarTagger.stateLock = new Object();
                VarHandle.storeStoreFence();

                modelOwner.grammarTagger = grammarTagger;

                TaskLoader pendingTask = new TaskLoader((byte) 0);
                pendingTask.value = modelOwner;
                VarHandle.storeStoreFence();
                // Both task loaders hold the container while it is only partly filled in; tag 0
                // goes to pendingTask and tag 1 to activeTask.
                modelOwner.pendingTask = new LazyValue(pendingTask);

                TaskLoader activeTask = new TaskLoader((byte) 1);
                activeTask.value = modelOwner;
                VarHandle.storeStoreFence();
                modelOwner.activeTask = new LazyValue(activeTask);

                ViewTreeSetup overlayState = new ViewTreeSetup((byte) 14);
                Translator selectedModel = modelOwner.modelManager;
                selectedModel.getClass();
                // getClass throws NullPointerException if the translator is missing. The holder
                // then serves as the prefetch source's exit source.
                overlayState.owner = selectedModel;
                VarHandle.storeStoreFence();

                ViewTreeSetup queue = new ViewTreeSetup((byte) 26);
                ArrayDeque deque = new ArrayDeque();
                queue.owner = deque;
                VarHandle.storeStoreFence();

                Clock initTime = Clock.INSTANCE;
                Random random = Random.Default;
                ClockBox clockBox = new ClockBox();
                clockBox.clock = initTime;
                clockBox.random = random;
                // createInitial runs only after clock and random are assigned. startMillis is the
                // clock's current reading, read as a Number and taken as a long.
                clockBox.initialValue = clockBox.createInitial();
                long nowMillis = ((Number) initTime.call()).longValue();
                clockBox.startMillis = nowMillis;
                VarHandle.storeStoreFence();

                TelemetryProvider telemetryProvider = TelemetryHolder.PROVIDER;
                SupplierRef telemetryRef = new SupplierRef(0, telemetryProvider, TelemetryProvider.class, "current",
                        "current()Lcom/cytavex/vocaphone/telemetry/TelemetrySystemProps;", 0, (byte) 4);
                TelemetryEmitter telemetryEmitter = TelemetryEmitter.INSTANCE;

                PrefetchSource prefetchSource = new PrefetchSource();
                prefetchSource.exitSource = overlayState;
                prefetchSource.scope = scope;
                prefetchSource.queue = queue;
                prefetchSource.clock = clockBox;
                prefetchSource.propsProvider = telemetryRef;
                prefetchSource.emitter = telemetryEmitter;
                AtomicReference lastSuggestion = new AtomicReference(null);
                prefetchSource.lastValue = lastSuggestion;
                TelemetryBuffer buffer = new TelemetryBuffer();
                prefetchSource.buffer = buffer;
                // The prefetch source shares the root scope and starts with no last value and a
                // new buffer.
                VarHandle.storeStoreFence();

                modelOwner.prefetchSource = prefetchSource;

                // The first background job, TaskInvoker tag 5, is launched here and kept as the
                // container's scheduler.
                Job job = CoroutineUtils.launch(scope, null, null, new TaskInvoker(modelOwner, null, (byte) 5), 3);
                modelOwner.scheduler = job;

                // Dictation controller
                Context dictationCtx = context.getApplicationContext();
                dictationCtx.getClass();
                Translator manager3 = modelOwner.modelManager;
                RefHolder rep = modelOwner.modelRepository;
                SoundPoolHolder soundHolder = modelOwner.modelHolder;
                UsageStatsRepository store6 = modelOwner.usageRepository;
                GrammarTagger snapshotModel = grammarTagger;

                ActionDispatcher3 waitRef = new ActionDispatcher3(1, job, Job.class, "join",
                        "join(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 1);

                manager3.getClass();
                rep.getClass();
                soundHolder.getClass();
                // Each getClass throws NullPointerException if that dependency is null, before the
                // controller is built.
                store6.getClass();

                DictationController dictationController = new DictationController();
                dictationController.context = dictationCtx;
                dictationController.settingsRepository = manager3;
                // The DAO is taken back out of the RefHolder and cast; a value of another type
                // would throw ClassCastException.
                dictationController.historyDao = (DictationRecordDao) rep.value;
                dictationController.logger = diagnosticsLogger;
                dictationController.cacheDir = recordingsDir;
                dictationController.modelManager = modelManager2;
                dictationController.englishDictionary = snapshotModel;
                dictationController.setConfigStore(soundHolder);
                dictationController.scope = scope;

                AtomicInteger attempts = new AtomicInteger();
                dictationController.setAttemptCounter(attempts);
                dictationController.permissionMonitor = new PermissionMonitor(dictationCtx);
                // The controller starts with no handled request ids.
                dictationController.handledRequestIds = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
                // Telemetry counts only while the setting allows it.
                dictationController.metrics = new MetricsTracker(diagnosticsLogger, () -> ((VocaPhoneSettings)
                        CoroutineUtils.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                (s, c) -> FlowKt.first(manager3.getSettings(), (kotlin.coroutines.Continuation) c))).telemetryEnabled);
                // The controller reuses the manager's HTTP client, with its 10 minute read
                // timeout. The metrics check set just before blocks its calling thread until the
                // settings flow yields a first value.
                dictationController.gatewayClient = scopeConfig;
                dictationController.usageRepository = store6;
                // The cleaner deletes the records whose kept audio expired, with their audio, and
                // orphaned recordings.
                CoroutineUtils.launch(scope, null, null, new StaleFileCleaner(rep, System.currentTimeMillis(), recordingsDir, null), 3);

                // The cleaner's cutoff is the current time, taken once when the cleaner is
                // created, just before the controller is stored on the container.
                modelOwner.dictationController = dictationController;

                // TaskInvoker tags 4, 0 and 1 are launched after the controller is stored. Launch
                // order does not fix run order, since all of them run on the default dispatcher.
                CoroutineUtils.launch(scope, null, null, new TaskInvoker(modelOwner, null, (byte) 4), 3);

                ActionAdapter releaseAction = new ActionAdapter(0, grammarTagger, GrammarTagger.class, "release",
                        "release()V", 0, (byte) 1);
                // The manager, already stored on the container, only now gets the grammar tagger's
                // release.
                modelManager2.releaseAction = releaseAction;

                CoroutineUtils.launch(scope, null, null, new TaskInvoker(modelOwner, null, (byte) 0), 3);

                CoroutineUtils.launch(scope, null, null, new TaskInvoker(modelOwner, null, (byte) 1), 3);

                // The last fence orders every write above before the caller receives the
                // container.
                VarHandle.storeStoreFence();
                return modelOwner;
            }

            case 6: {
                // Builds a dictation DAO over the generated database implementation, with
                // DaoHelper tag 1.
                VocaPhoneDatabase_Impl dbImpl = (VocaPhoneDatabase_Impl) obj;
                DictationRecordDao impl = new DictationRecordDao();
                impl.dao = dbImpl;
                impl.helper = new DaoHelper((byte) 1);
                VarHandle.storeStoreFence();
                return impl;
            }

            case 7: {
                // Returns the array's first element. An empty array throws
                // ArrayIndexOutOfBoundsException, and a non-array owner throws ClassCastException.
                Object resultArray = ((Object[]) obj)[0];
                return resultArray;
            }

            case 8: {
                Application app = (Application) obj;
                LocaleList localeList = LocaleList.getDefault();
                localeList.getClass();
                // Indexes run from 0 up to, but not including, the list size, so an empty locale
                // list yields no device languages.
                IntRange range = RangesKt.until(0, localeList.size());

                int size3 = CollectionUtils.sizeOrDefault(range, 10);
                ArrayList list = new ArrayList(size3);
                Iterator iter = range.iterator();
                while (true) {
                    IntIterator intIt = (IntIterator) iter;
                    if (!intIt.hasNext()) break;

                    int idx = intIt.nextInt();
                    Locale locale = localeList.get(idx);
                    String lang = locale.getLanguage();
                    // Only the language part is kept, so en-US and en-GB both add en, and the
                    // duplicate stays.
                    list.add(lang);
                }

                List systemList = ContentUtils.applicationLanguages(app);
                // Device languages come first, then the application's own languages, combined
                // through ListUtils.plus.
                return ListUtils.plus(list, systemList);
            }

            case 9: {
                VocaSpellCheckerService service = (VocaSpellCheckerService) obj;
                int i5 = VocaSpellCheckerService.$stable;
                int i6 = VocaPhoneApplication.DEFAULT_FLAGS;
                // The spell checker works with the application's container.
                return ((VocaPhoneApplication) service.getApplication()).getContainer();
            }

            case 10: {
                WorkContinuationImpl continuation = (WorkContinuationImpl) obj;
                String tag1 = NameHolder.TAG;
                WorkManagerImpl setup = continuation.getWorkManagerImpl();
                WorkDatabase db1 = setup.getWorkDatabase();

                HashSet allBefore = new HashSet();
                allBefore.addAll(continuation.getIds());

                // The continuation is rejected when any of its own ids is also one of its
                // prerequisites. For example, ids {a} with prerequisites {a, b} throws, while
                // prerequisites {b} passes.
                Set allChildren = WorkContinuationImpl.prerequisitesFor(continuation);
                Iterator allChildrenIter = allBefore.iterator();

                while (true) {
                    if (!allChildrenIter.hasNext()) {
                        allBefore.removeAll(continuation.getIds());
                        i2 = 0;
                        break;
                    }
                    String childId = (String) allChildrenIter.next();
                    boolean contains = allChildren.contains(childId);
                    if (contains) {
                        break;
                    }
                }

                if (i2 != 0) {
                    String msg = "WorkContinuation has cycles (" + continuation + ")";
                    throw new IllegalStateException(msg);
                }

                Configuration holder1 = setup.getConfiguration();
                boolean needsScheduling;

                // endTransaction is in finally, so it runs even if the check or persist throws.
                // setTransactionSuccessful is reached only when both succeed.
                db1.beginTransaction();
                try {
                    EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(db1, holder1, continuation);
                    needsScheduling = NameHolder.persist(continuation);
                    db1.setTransactionSuccessful();
                } finally {
                    db1.endTransaction();
                }

                // Scheduling runs only after the transaction has ended, and only when persisting
                // reported that it is needed.
                if (needsScheduling) {
                    Schedulers.schedule(holder1, db1, setup.getSchedulers());
                }

                return Unit.INSTANCE;
            }

            case 11: {
                WorkManagerImpl setupObj = (WorkManagerImpl) obj;
                WorkDatabase db2 = setupObj.getWorkDatabase();
                Context ctx2 = setupObj.getApplicationContext();
                String tag2 = JobSchedulerCompat.TAG;

                // From API 34, every job of the app is cancelled through JobScheduler first; the
                // per-job pass below runs on every version.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobScheduler js2 = JobSchedulerProvider.get(ctx2);
                    js2.cancelAll();
                }

                Object systemService = ctx2.getSystemService("jobscheduler");
                JobScheduler jobScheduler = (JobScheduler) systemService;
                ArrayList activeJobs = JobSchedulerCompat.pendingJobs(ctx2, jobScheduler);

                // A null or empty job list skips the loop.
                if (activeJobs != null && !activeJobs.isEmpty()) {
                    int j2 = 0;
                    int jobSize = activeJobs.size();
                    while (j2 < jobSize) {
                        Object jobObj = activeJobs.get(j2++);
                        int jobId2 = ((JobInfo) jobObj).getId();
                        JobSchedulerCompat.cancelJob(jobScheduler, jobId2);
                    }
                }

                WorkSpecDao schedulerCompat = db2.workSpecDao();
                // The count of work specs reset is not used.
                schedulerCompat.resetScheduledState();

                // Rescheduling runs after the reset, on the same database and configuration.
                Schedulers.schedule(setupObj.getConfiguration(), db2, setupObj.getSchedulers());
                return Unit.INSTANCE;
            }

            case 12: {
                // doWork runs on the thread that calls call, and its result is returned as is.
                return ((Worker) obj).doWork();
            }

            default: {
                Integer confOpt = ((TextStatistics) obj).score;
                // A missing score counts as 0, and float division gives a fraction: 85 becomes
                // 0.85 and 250 becomes 2.5, with no clamping.
                int confInt = confOpt != null ? confOpt.intValue() : 0;
                return confInt / 100.0f;
            }
        }
    }
}
