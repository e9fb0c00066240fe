/*
 * Builds a DictationController by setting its fields directly. Its files live under a fresh
 * temporary directory, its records in an in-memory Room database, and Robolectric's AudioRecord
 * shadow reads from a sample array. A test calls settings first, which creates the object that
 * turnOn and change later edit, and then calls withRecords, grant, installModel and speak as
 * needed. It then polls the controller's state with awaitPhase and the database with awaitRecord.
 * The microphone source and awaitSpoken share the read position in at, which is how a test knows
 * the words have been played.
 */
package com.cytavex.vocaphone.dictation;

import android.app.Application;

import androidx.room.Room;

import com.cytavex.vocaphone.data.VocaPhoneDatabase;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;

import unnamed.DiagnosticsLogger;
import unnamed.DictationController;
import unnamed.DictationPhase;
import unnamed.DictationRecordDao;
import unnamed.DictationRecordEntity;
import unnamed.DictationState;
import unnamed.FileRef;
import unnamed.MetricsTracker;
import unnamed.ModelCatalog2;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelSpec;
import unnamed.PermissionMonitor;
import unnamed.ToneSpeech;
import unnamed.Translator;
import unnamed.VocaPhoneSettings;

/**
 * A dictation controller on this machine: its recordings and models in a temporary folder, its
 * records in an in-memory database, the microphone Robolectric's AudioRecord fed with ToneSpeech
 * audio of the words a test speaks, the model the whisper stand-in.
 */
final class DictationFixture {
    final Application app;
    final DictationController controller = new DictationController();
    DictationRecordDao records;
    /**
     * spoken is the array awaitSpoken waits on; speak replaces it.
     */
    private short[] spoken = new short[0];
    /**
     * The next sample index, kept in a one-element array so the anonymous source can advance it
     * while awaitSpoken reads it.
     */
    private final int[] at = {0};
    /**
     * A fixed seed makes the noise sequence repeat from run to run for the same order of reads.
     */
    private final java.util.Random noiseSource = new java.util.Random(7);

    DictationFixture(Application app) throws Exception {
        this.app = app;
        // Each fixture gets its own temporary directory, so one test's recordings, log and models
        // are kept apart from another's.
        File dir = Files.createTempDirectory("dictation").toFile();
        controller.context = app;
        controller.cacheDir = new File(dir, "recordings");
        // A SupervisorJob keeps one failing child coroutine from cancelling the scope and its
        // other children. The work runs on the IO dispatcher, off the test thread, which is why
        // the tests poll instead of waiting on a result.
        controller.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        DiagnosticsLogger logger = new DiagnosticsLogger();
        logger.file = new File(dir, "events.log");
        logger.version = "test";
        controller.logger = logger;
        controller.metrics = new MetricsTracker(logger, () -> false);
        controller.permissionMonitor = new PermissionMonitor(app);
        // Starts with an empty set of handled request ids.
        controller.handledRequestIds = StateFlowKt.MutableStateFlow(Set.of());
        controller.gatewayClient = new OkHttpClient();
        controller.usageRepository = new unnamed.UsageStatsRepository();
        controller.usageRepository.dataStore = unnamed.DataStores.getUsageStatsDataStore(app);
        ModelManager models = new ModelManager();
        models.context = app;
        // The model directory sits in the same temporary folder; installModel puts files there
        // through the manager.
        models.modelDir = new File(dir, "models");
        controller.modelManager = models;
    }

    /** Gives the controller the records database (in memory). */
    DictationFixture withRecords() {
        // Each call builds a new in-memory database. record and awaitRecord depend on this call,
        // because records stays null without it and calling it would throw NullPointerException.
        records = Room.inMemoryDatabaseBuilder(app, VocaPhoneDatabase.class).build().dictationRecordDao();
        controller.historyDao = records;
        return this;
    }

    void settings(boolean local, String modelId, String gatewayUrl) throws Exception {
        settings(local, modelId, gatewayUrl, false);
    }

    /**
     * Replaces the controller's settings repository with one whose flow emits this single settings
     * object. hasToken is true for any non-empty gatewayUrl. flowOf emits the same object that
     * current keeps, so later turnOn or change calls edit what the controller reads.
     */
    void settings(boolean local, String modelId, String gatewayUrl, boolean stopAfterPause) throws Exception {
        VocaPhoneSettings settings = new VocaPhoneSettings();
        set(settings, "stopAfterPause", stopAfterPause);
        set(settings, "localTranscriptionEnabled", local);
        set(settings, "localModelId", modelId);
        set(settings, "gatewayUrl", gatewayUrl);
        set(settings, "hasToken", !gatewayUrl.isEmpty());
        Translator store = new Translator();
        store.context = app;
        store.scope = FlowKt.flowOf(settings);
        controller.settingsRepository = store;
        current = settings;
    }

    private VocaPhoneSettings current;

    /** Turns on the named settings (fields of VocaPhoneSettings) of the settings given last. */
    void turnOn(String... names) throws Exception {
        // current must already be set by settings: Field.set on an instance field with a null
        // target throws NullPointerException.
        for (String name : names) set(current, name, true);
    }

    /** Sets the named setting (a field of VocaPhoneSettings) of the settings given last. */
    void change(String name, Object value) throws Exception {
        set(current, name, value);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // The field is always looked up on VocaPhoneSettings, whatever the target. An unknown name
        // throws NoSuchFieldException, and a value of the wrong type throws
        // IllegalArgumentException.
        Field field = VocaPhoneSettings.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    void grant() {
        // Grants the microphone and notification permissions together; the permission tests
        // instead grant or deny them one at a time.
        Shadows.shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
    }

    /**
     * The microphone plays the words as ToneSpeech audio in real time, then silence, with a little
     * noise throughout as a real microphone has.
     */
    void speak(String words) {
        speak(ToneSpeech.encode(words));
    }

    void speak(short[] pcm) {
        // Resets the read position so each speak starts from the first sample.
        spoken = pcm;
        at[0] = 0;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // nextInt(61) - 30 gives noise from -30 to 30. After the words end, the
                    // samples are this low noise rather than a fixed zero.
                    short noise = (short) (noiseSource.nextInt(61) - 30);
                    // Past the end of pcm the word sample is 0 and the index stops moving.
                    // awaitSpoken's condition at[0] < spoken.length therefore turns false once
                    // every sample has been read.
                    data[offset + i] = (short) ((at[0] < pcm.length ? pcm[at[0]++] : 0) + noise);
                }
                try {
                    // Sleeping size / 16 ms paces reads at 16 samples per millisecond, so a
                    // 1600-sample read takes 100 ms. Integer division lets reads under 16 samples
                    // return at once.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    // An interrupted read reports 0 samples.
                    return 0;
                }
                return size;
            }
        });
    }

    /** Waits until the microphone has played all the words, and a little silence after. */
    void awaitSpoken() throws Exception {
        // Gives up after 10 s without failing. The extra 300 ms lets about 4800 more samples of
        // noise be read, which is the quiet after the words.
        long deadline = System.currentTimeMillis() + 10000;
        while (at[0] < spoken.length && System.currentTimeMillis() < deadline) Thread.sleep(20);
        Thread.sleep(300);
    }

    /** Puts the catalog model's files (of their sizes) in place, as a verified download leaves them. */
    void installModel(String id) throws Exception {
        // The files are created at their catalog sizes with setLength; no content is written to
        // them.
        ModelSpec spec = ModelCatalog2.findModelByName(id);
        File dir = controller.modelManager.modelDir(spec);
        dir.mkdirs();
        for (Object f : spec.files) {
            FileRef file = (FileRef) f;
            try (RandomAccessFile out = new RandomAccessFile(new File(dir, file.path), "rw")) {
                out.setLength(file.size);
            }
        }
        // Metadata is written after the files. refresh then runs to completion on this thread
        // through runBlocking, so the manager lists the model before a dictation starts.
        ModelFiles.writeMetadata(spec.id, spec.name, spec.files, dir);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> controller.modelManager.refresh(done));
    }

    /**
     * Polls every 20 ms for up to 10 s and returns the first state whose phase matches any of
     * those given. Past the deadline it throws with the last phase seen, so a hung dictation fails
     * the test instead of blocking it; with no phases given it always throws.
     */
    DictationState awaitPhase(DictationPhase... phases) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            DictationState state = controller.getState().getValue();
            for (DictationPhase p : phases) {
                if (state.getPhase() == p) return state;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("phase stayed " + controller.getState().getValue().getPhase());
    }

    DictationRecordEntity record(UUID id) throws Exception {
        // runBlocking runs the DAO's suspend lookup to completion on this thread; the result is
        // null when no record has that id.
        return (DictationRecordEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> records.findById(id.toString(), continuation));
    }

    /** The record is written right after the state shows the result. */
    DictationRecordEntity awaitRecord(UUID id) throws Exception {
        // Polls every 20 ms for up to 5 s and returns null if the record is still missing, leaving
        // the assertion to the caller.
        long deadline = System.currentTimeMillis() + 5000;
        DictationRecordEntity found = record(id);
        while (found == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            found = record(id);
        }
        return found;
    }
}
