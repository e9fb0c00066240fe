/*
 * Runs twelve small coroutine bodies through one class, and caseId selects which body create,
 * invoke and invokeSuspend act on. invoke casts its argument and calls create to build a fresh
 * instance. That instance carries capture and a receiver, and invoke then runs invokeSuspend on
 * it. Each body runs straight through: posting a notification, sending a session finish request,
 * reading a WAV recording, reconciling and downloading model files, or loading emoji assets. None
 * of them returns the COROUTINE_SUSPENDED marker it reads. Members of many other classes are
 * reached through OtherVersion helpers that take class, field and method names as strings.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetManager;

import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.dictation.DictationService;
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One suspend lambda class serving twelve background tasks; caseId picks the body, capture holds
 * the fixed captured value and receiver the per-call argument. This version builds kinds 2 (the
 * dictation service's notification) and 3 (the gateway session's finish request); the others are
 * kinds of other versions and of library code, and reach their classes by name (OtherVersion).
 */
public final class BackgroundTaskLambda extends SuspendBlock implements SuspendFunction2 {

    /**
     * Selects the body in all three dispatch methods. Values 0 to 10 have their own cases, and any
     * other value falls to the default branch, which create rebuilds with 11.
     */
    public final int caseId;
    /**
     * Fixed per lambda, for example the DictationService for case 2, the session UUID for case 3
     * or the File for cases 5 and 7. create casts it to the type its body expects and copies it
     * into each new instance.
     */
    public final Object capture;
    /**
     * Per-run input. Cases 0, 1, 2, 6, 8, 9 and 10 get it from the value passed to create,
     * assigned after construction. Cases 3, 4, 5, 7 and the default carry this instance's own
     * receiver instead.
     */
    public Object receiver;

    /**
     * Sets receiver directly, unlike the three-argument constructor, which leaves it null until
     * create assigns it.
     */
    public BackgroundTaskLambda(Object receiver, Object capture, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Each call gets a new instance, so this object's own receiver is never overwritten by a run.
     * A wrong argument type fails with ClassCastException before any body starts.
     */
    @Override
    public final Object invoke(Object arg, Object continuation) {
        int id = caseId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 1:
                {
                    Object ranked = arg;
                    return ((BackgroundTaskLambda) create((Continuation) continuation, ranked)).invokeSuspend(unit);
                }
            // Cases 2, 5, 6, 9, 10 and the default discard invokeSuspend's result and return Unit.
            // The other cases return what the body produced, such as case 3's parsed job or case
            // 7's samples.
            case 2:
                {
                    DictationState dictationState = (DictationState) arg;
                    ((BackgroundTaskLambda) create((Continuation) continuation, dictationState)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((BackgroundTaskLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Builds the instance that actually runs. caseId and capture are carried over, and a capture
     * of the wrong type fails on the cast here rather than inside the body.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int id = caseId;
        Object captured = capture;
        switch (id) {
            case 0:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda(captured, continuation, 0);
                    task.receiver = value;
                    return task;
                }
            case 1:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda(captured, continuation, 1);
                    task.receiver = value;
                    return task;
                }
            case 2:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda((DictationService) captured, continuation, 2);
                    task.receiver = value;
                    return task;
                }
            case 3:
                // Ignores value: the StreamClient comes from this instance's receiver and the UUID
                // from capture, both fixed when this lambda was built.
                return new BackgroundTaskLambda((StreamClient) receiver, (UUID) captured, continuation, 3);
            case 4:
                return new BackgroundTaskLambda((OfflineTranscriber) receiver, (float[]) captured, continuation, 4);
            case 5:
                return new BackgroundTaskLambda(receiver, (File) captured, continuation, 5);
            case 6:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda(captured, continuation, 6);
                    task.receiver = value;
                    return task;
                }
            case 7:
                return new BackgroundTaskLambda(receiver, (File) captured, continuation, 7);
            case 8:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda((SuspendFunction2) captured, continuation, 8);
                    task.receiver = value;
                    return task;
                }
            case 9:
                {
                    BackgroundTaskLambda task =
                            new BackgroundTaskLambda((VocaPhoneApplication) captured, continuation, 9);
                    task.receiver = value;
                    return task;
                }
            case 10:
                {
                    BackgroundTaskLambda task =
                            new BackgroundTaskLambda((VocaPhoneInputMethodService) captured, continuation, 10);
                    task.receiver = value;
                    return task;
                }
            default:
                // Any caseId outside 0 to 10 lands here and is rebuilt as 11, which invokeSuspend
                // also routes to its default branch.
                return new BackgroundTaskLambda((VocaPhoneSettings) receiver, captured, continuation, 11);
        }
    }

    /**
     * Every branch first passes the resumed result to ResultChecks.throwIfFailed, then does its
     * work. index serves as the loop counter in cases 6 and 7. Any Throwable escaping a branch,
     * checked exceptions included, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int id = caseId;
            int index = 0;
            Object output = null;
            Unit unit = Unit.INSTANCE;
            Object captured = capture;
            switch (id) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        CoroutineScope scope = (CoroutineScope) receiver;
                        Object holder = captured;
                        // getAndSet empties jobRef and keeps its old value, which is handed to a
                        // LaunchBlock passed to launchDefault with the scope. compareAndSet then
                        // stores launchDefault's result only if jobRef is still null, and the body
                        // returns that boolean.
                        Object previous = ((AtomicReference) OtherVersion.field(holder, "jobRef")).getAndSet(null);
                        return ((AtomicReference) OtherVersion.field(holder, "jobRef")).compareAndSet(null, OtherVersion.callStatic("unnamed.CoroutineBuilders", "launchDefault", scope, null, null,
                                OtherVersion.construct("unnamed.LaunchBlock", previous, holder, null, 12), 3));
                    }
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        Object ranked = receiver;
                        // True only when ranked is a RankedValue whose rank is at most the
                        // captured rank. For example, 3 against 5 gives true and 6 against 5 gives
                        // false. A receiver of another type gives false without any rank being
                        // read, and the fallback index != 0 is false because index is 0.
                        return OtherVersion.type("unnamed.RankedValue").isInstance(ranked)
                                && ((Number) OtherVersion.field(ranked, "rank")).intValue() <= ((Number) OtherVersion.field(captured, "rank")).intValue()
                                        ? true
                                        : index != 0;
                    }
                case 2:
                    {
                        DictationState dictationState = (DictationState) receiver;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        DictationService service = (DictationService) captured;
                        int serviceState = DictationService.DEFAULT_ID;
                        // Each state change is posted under the same id, 4101, so
                        // NotificationManager replaces the earlier notification instead of adding
                        // another.
                        service.getSystemService(NotificationManager.class)
                                .notify(4101, service.buildNotification(dictationState.statusText()));
                        return unit;
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        Request.Builder request = new Request.Builder();
                        StreamClient client = (StreamClient) receiver;
                        // The segments v1, sessions, the UUID text and finish are passed to
                        // endpoint, and its result becomes the request URL.
                        String[] segments = new String[4];
                        segments[0] = "v1";
                        segments[1] = "sessions";
                        String sessionId = segments[2] = ((UUID) captured).toString();
                        segments[3] = "finish";
                        // These getClass calls work as null checks: a null value throws
                        // NullPointerException at this point.
                        sessionId.getClass();
                        MediaType mediaKind = StreamClient.bodyType;
                        request.url(client.endpoint(segments));
                        RequestBody emptyBody = StreamClient.EMPTY_BODY;
                        emptyBody.getClass();
                        request.method("POST", emptyBody);
                        // The Response must be closed. The try below closes it through
                        // closeFinally when reading fails, and reply.close() closes it after a
                        // successful read.
                        Response reply = client.execute(request.build(), 540L, true);
                        String text;
                        try {
                            text = reply.body().string();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(reply, e);
                            }
                        }
                        reply.close();
                        // A body that is not valid JSON makes JSONObject throw JSONException,
                        // which leaves the method through the outer catch.
                        return ComposeUtilsKtKt.parseTranscriptionJob(new JSONObject(text));
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        OfflineTranscriber transcriber = (OfflineTranscriber) receiver;
                        float[] samples = (float[]) captured;
                        transcriber.getClass();
                        samples.getClass();
                        // Passes the samples, a method reference to the transcriber's decode
                        // taking a float array, and a flag that is true while the transcriber's
                        // closed field is false.
                        return OtherVersion.callStatic("unnamed.TranscriptionRunner", "run", samples,
                                OtherVersion.construct("unnamed.MethodReference", 1, transcriber, OfflineTranscriber.class, "decode",
                                "decode([F)Lcom/cytavex/vocaphone/local/SherpaTranscript;", 0, 16),
                                !(Boolean) OtherVersion.field(transcriber, "closed"), false);
                    }
                case 5:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        // Unlike case 6, verify is not wrapped here, so any exception it throws
                        // ends the task and reaches the caller.
                        OtherVersion.callStatic("unnamed.ModelStorageKt", "verify", receiver, (File) captured, true);
                        return unit;
                    }
                case 6:
                    {
                        CoroutineScope scope = (CoroutineScope) receiver;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        // Work runs in four phases in this order. First it publishes size figures,
                        // then it moves stray model files into per-model directories. Next it
                        // sorts every model into installed or missing, and last it downloads each
                        // missing model in turn, publishing state after each one.
                        Object downloader = captured;
                        Object state = OtherVersion.field(downloader, "state");
                        Object current = OtherVersion.field(downloader, "state");
                        Object value = OtherVersion.call(state, "getValue");
                        long longValue = ((Number) OtherVersion.call(OtherVersion.field(downloader, "totalBytes"), "getValue")).longValue();
                        File modelsDir = (File) OtherVersion.field(downloader, "modelsDir");
                        long dirSize = (Long) OtherVersion.callStatic("unnamed.ComposeUtils", "directorySize", modelsDir);
                        Context context = (Context) OtherVersion.field(downloader, "context");
                        context.getClass();
                        // Copies the current state with the total read from totalBytes, the
                        // measured size of modelsDir and a value read from context. The remaining
                        // arguments go to DownloadState.copy as written.
                        OtherVersion.call(state, "updateState", null, OtherVersion.callStatic("unnamed.DownloadState", "copy", value, null, null, 0, null, longValue, null, 0L,
                                0L, 0L, dirSize, OtherVersion.callStatic("unnamed.ComposeUtils", "readContextFlag", context), 495));
                        ArrayList models = (ArrayList) OtherVersion.staticField("unnamed.ModelFileNamesKt", "models");
                        ArrayList whisperModels = new ArrayList<>();
                        int size = models.size();
                        int i = 0;
                        while (i < size) {
                            Object item = models.get(i);
                            i++;
                            // The reference comparison selects models of that one backend, and
                            // every other model stays out of the move phase.
                            if (OtherVersion.field(item, "backend") == OtherVersion.staticField("unnamed.BackendKind", "WHISPER")) {
                                whisperModels.add(item);
                            }
                        }
                        // Move Whisper model files from the shared directory into their own model directory.
                        int whisperCount = whisperModels.size();
                        int j = 0;
                        while (j < whisperCount) {
                            Object item = whisperModels.get(j);
                            j++;
                            Object descriptor = item;
                            // Only each model's first file is looked for in the shared directory.
                            // For example, a descriptor whose first file is named a.bin is handled
                            // only if modelsDir/a.bin is a regular file. An empty files list makes
                            // get(0) throw.
                            String fileName = (String) OtherVersion.field(((List) OtherVersion.field(descriptor, "files")).get(0), "name");
                            File oldFile = new File(modelsDir, fileName);
                            if (oldFile.isFile()) {
                                File modelDir = (File) OtherVersion.call(downloader, "modelDirFor", descriptor);
                                String targetName = (String) OtherVersion.field(((List) OtherVersion.field(descriptor, "files")).get(0), "name");
                                File newFile = new File(modelDir, targetName);
                                // When the model directory already has the file, the shared copy
                                // is deleted rather than moved over it, so the copy already in
                                // place wins.
                                if (newFile.isFile()) {
                                    oldFile.delete();
                                    continue;
                                }
                                // The target directory is created before renameTo. If the rename
                                // still fails, the shared copy is deleted anyway, so the move
                                // phase never leaves it behind.
                                modelDir.mkdirs();
                                if (!oldFile.renameTo(newFile)) {
                                    oldFile.delete();
                                }
                            }
                        }
                        // installed keeps model ids in list order with duplicates dropped, and
                        // missing collects descriptors to download.
                        LinkedHashSet installed = new LinkedHashSet<>();
                        ArrayList missing = new ArrayList<>();
                        ArrayList allModels = (ArrayList) OtherVersion.staticField("unnamed.ModelFileNamesKt", "models");
                        int allCount = allModels.size();
                        int k = 0;
                        while (k < allCount) {
                            Object item = allModels.get(k);
                            k++;
                            Object descriptor = item;
                            File modelDir = (File) OtherVersion.call(downloader, "modelDirFor", descriptor);
                            Object checked;
                            // Catching each verify failure as a Result.Failure value keeps one bad
                            // model from ending the scan of the rest.
                            try {
                                OtherVersion.callStatic("unnamed.ModelStorageKt", "verify", descriptor, modelDir, false);
                                checked = unit;
                            } catch (Throwable e) {
                                checked = ResultKt.createFailure(e);
                            }
                            // Models whose verification fails are queued for download; models
                            // that pass are sorted into complete or missing.
                            if (checked instanceof Result.Failure) {
                                missing.add(descriptor);
                            } else {
                                if ((Boolean) OtherVersion.callStatic("unnamed.ModelStorageKt", "isComplete", descriptor, modelDir)) {
                                    installed.add(OtherVersion.field(descriptor, "id"));
                                } else {
                                    missing.add(descriptor);
                                }
                            }
                        }
                        // The scanned installed set goes into the published state before any
                        // download begins.
                        OtherVersion.call(current, "updateState", null, OtherVersion.callStatic("unnamed.DownloadState", "copy", OtherVersion.call(current, "getValue"), installed,
                                null, 0, null, 0L, null, 0L, 0L, 0L, 0L, false, 2046));
                        int missingCount = missing.size();
                        // index is still 0 here, so missing is walked from its first entry.
                        // Downloads run one after another on this coroutine, and a failure does
                        // not stop the loop.
                        while (index < missingCount) {
                            Object item = missing.get(index);
                            index++;
                            Object descriptor = item;
                            File modelDir = (File) OtherVersion.call(downloader, "modelDirFor", descriptor);
                            String modelId = (String) OtherVersion.field(descriptor, "id");
                            Object downloaded;
                            try {
                                OtherVersion.callStatic("unnamed.ModelStorageKt", "download", descriptor, modelDir);
                                downloaded = unit;
                            } catch (Throwable e) {
                                downloaded = ResultKt.createFailure(e);
                            }
                            Object next;
                            if (!(downloaded instanceof Result.Failure)) {
                                // The installed set is re-read from current for each model instead
                                // of reusing the scanned set. A success adds the id to it, and a
                                // failure removes the id and first deletes the whole model
                                // directory so no partial files remain.
                                next = OtherVersion.callStatic("unnamed.DownloadState", "copy", OtherVersion.call(current, "getValue"),
                                        kotlin.collections.SetsKt.plus((java.util.Set) OtherVersion.field(OtherVersion.call(current, "getValue"), "installed"), modelId), null, 0,
                                        null, 0L, null, 0L, 0L, 0L, 0L, false, 2046);
                            } else {
                                kotlin.io.FilesKt.deleteRecursively(modelDir);
                                next = OtherVersion.callStatic("unnamed.DownloadState", "copy", OtherVersion.call(current, "getValue"),
                                        kotlin.collections.SetsKt.minus((java.util.Set) OtherVersion.field(OtherVersion.call(current, "getValue"), "installed"), modelId), null, 0,
                                        null, 0L, null, 0L, 0L, 0L, 0L, false, 2046);
                            }
                            current.getClass();
                            OtherVersion.call(current, "updateState", null, next);
                        }
                        return unit;
                    }
                case 7:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        File file = (File) captured;
                        if (file.isFile()) {
                            // A missing file goes to Failures.fail instead. Otherwise the whole
                            // recording is read into memory and returned as floats.
                            FileInputStream stream = new FileInputStream(file);
                            float[] samples;
                            try {
                                // 44-byte WAV header followed by 16-bit little-endian PCM samples.
                                byte[] header = new byte[44];
                                // A single read must return all 44 bytes, so a shorter file is
                                // rejected before anything else is read.
                                if (stream.read(header) != 44) {
                                    throw new IllegalArgumentException("Recording header is incomplete");
                                }
                                // Only the first four header bytes are compared. Everything after
                                // byte 44 is decoded as 16-bit samples.
                                byte[] magic = ArrayHelpers.copyOfRange(header, 0, 4);
                                byte[] bytes = "RIFF".getBytes(StandardCharsets.UTF_8);
                                bytes.getClass();
                                if (!Arrays.equals(magic, bytes)) {
                                    throw new IllegalArgumentException("Recording is not a RIFF WAV file");
                                }
                                // Buffer size is the file length minus the header, clamped at
                                // zero. For example, a 16044-byte file gives 16000 data bytes and
                                // a 30-byte file gives 0.
                                long remaining = file.length() - 44L;
                                int size = (int) (remaining < 0L ? 0L : remaining);
                                byte[] data = new byte[size];
                                int offset;
                                int read;
                                // read may return fewer bytes than asked, so the loop repeats. A
                                // -1 ends it early, and offset then counts only the bytes actually
                                // read.
                                for (offset = 0; offset < size; offset += read) {
                                    read = stream.read(data, offset, size - offset);
                                    if (read < 0) {
                                        break;
                                    }
                                }
                                // Two bytes make one sample and an odd trailing byte is dropped.
                                // For example, 16001 bytes give 8000 samples.
                                int count = offset / 2;
                                samples = new float[count];
                                ByteBuffer buffer = ByteBuffer.wrap(data, 0, offset).order(ByteOrder.LITTLE_ENDIAN);
                                for (; index < count; index++) {
                                    // Dividing by 32768 maps -32768..32767 onto -1.0 to just under
                                    // 1.0. For example, bytes 0x00 0x40 read little-endian as
                                    // 16384 and become 0.5.
                                    samples[index] = buffer.getShort() / 32768.0F;
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(stream, e);
                                }
                            }
                            stream.close();
                            output = samples;
                        } else {
                            Failures.fail("Recording is missing");
                        }
                        return output;
                    }
                case 8:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        // The element is taken from the caller's coroutine context under
                        // INTERCEPTOR_KEY, and getClass makes its absence fail with
                        // NullPointerException.
                        Object element =
                                ((CoroutineScope) receiver).getCoroutineContext().get((kotlin.coroutines.CoroutineContext.Key) OtherVersion.staticField("unnamed.ModelStorageKt", "INTERCEPTOR_KEY"));
                        element.getClass();
                        Object loop = element;
                        // A fresh awaitable job and a WaitBlock wrapping the captured block are
                        // launched from ScopeRoot on loop in UNDISPATCHED mode.
                        Object job = OtherVersion.callStatic("unnamed.RuntimeHelpers", "newAwaitable");
                        Object mode = OtherVersion.staticField("unnamed.StartMode", "UNDISPATCHED");
                        SuspendFunction2 block = (SuspendFunction2) captured;
                        Object waitBlock = OtherVersion.construct("unnamed.WaitBlock", job, block, null, 22);
                        OtherVersion.callStatic("unnamed.CoroutineBuilders", "launch", OtherVersion.staticField("unnamed.ScopeRoot", "INSTANCE"), loop, mode, waitBlock);
                        // Run the loop on this thread until the job completes; retry when interrupted.
                        while (!(Boolean) OtherVersion.call(job, "isDone")) {
                            try {
                                // This throw is never taken. It makes the try block able to throw
                                // InterruptedException, which Java requires before the catch below
                                // can name it.
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                output = OtherVersion.callStatic("unnamed.Blocking", "await", loop, OtherVersion.construct("unnamed.WaitLoop", job, null, 1));
                            } catch (InterruptedException interrupted) {
                                continue;
                            }
                            // The first uninterrupted await result is returned at once, so the
                            // state check below runs only when job was already done before the
                            // loop began.
                            return output;
                        }
                        Object state = OtherVersion.call(job, "currentState");
                        if (!OtherVersion.type("unnamed.IncompleteState").isInstance(state)) {
                            // A FailedState rethrows its stored cause, any other completed state
                            // is unboxed into the result, and a state that is still incomplete
                            // goes to failIllegalState.
                            if (state instanceof FailedState) {
                                throw (Throwable) OtherVersion.field(state, "cause");
                            }
                            output = OtherVersion.callStatic("unnamed.StateBoxes", "unbox", state);
                        } else {
                            Failures.failIllegalState("This job has not completed yet");
                        }
                        return output;
                    }
                case 9:
                    {
                        CoroutineScope scope = (CoroutineScope) receiver;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        Context context = (VocaPhoneApplication) captured;
                        // Load errors are swallowed: createFailure builds a Result that is thrown
                        // away, so a failed load still returns Unit.
                        try {
                            EmojiKeywords keywords = EmojiKeywords.INSTANCE;
                            AssetManager assets = context.getAssets();
                            assets.getClass();
                            keywords.load(assets);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                        return unit;
                    }
                case 10:
                    {
                        CoroutineScope scope = (CoroutineScope) receiver;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) captured;
                        // The three loads below are each guarded so that one failure does not stop
                        // the next. A failed suggestions load sets clipboardState to null, a
                        // failed catalog load gives clipboardHistory an empty list, and a failed
                        // keyword load is dropped.
                        Object clipboardState = OtherVersion.field(service, "clipboardState");
                        Object loaded;
                        try {
                            AssetManager assets = service.getAssets();
                            assets.getClass();
                            loaded = OtherVersion.callStatic("unnamed.EmojiSuggestions", "load", assets);
                        } catch (Throwable e) {
                            loaded = ResultKt.createFailure(e);
                        }
                        OtherVersion.call(clipboardState, "setState", loaded instanceof Result.Failure ? null : loaded);
                        Object clipboardHistory = OtherVersion.field(service, "clipboardHistory");
                        Object catalog;
                        try {
                            List entries = (List) OtherVersion.staticField("unnamed.EmojiCatalog", "ENTRIES");
                            AssetManager assets = service.getAssets();
                            assets.getClass();
                            catalog = OtherVersion.callStatic("unnamed.EmojiCatalog", "load", assets);
                        } catch (Throwable e) {
                            catalog = ResultKt.createFailure(e);
                        }
                        List list = (List) (catalog instanceof Result.Failure ? null : catalog);
                        // A failed load falls back to EmptyListValue.INSTANCE, so updateState gets
                        // that value rather than null.
                        List history = list == null ? (List) OtherVersion.staticField("unnamed.EmptyListValue", "INSTANCE") : list;
                        clipboardHistory.getClass();
                        OtherVersion.call(clipboardHistory, "updateState", null, history);
                        try {
                            Map index2 = (Map) OtherVersion.staticField("unnamed.EmojiIndex", "ENTRIES");
                            AssetManager assets = service.getAssets();
                            assets.getClass();
                            EmojiKeywords.INSTANCE.load(assets);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                        return unit;
                    }
                default:
                    {
                        // keyboard is the captured holder, read with getValue and written with
                        // setValue. receiver is the object whose emojiEnabled field is read.
                        Object keyboard = captured;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultChecks.throwIfFailed(result);
                        // With emoji disabled, a SMILEYS keyboard is switched to ASCII; any other
                        // keyboard is left as it is.
                        if (!(Boolean) OtherVersion.field(receiver, "emojiEnabled")) {
                            Object renderer = OtherVersion.staticField("unnamed.KeyboardRenderer", "INSTANCE");
                            if (OtherVersion.call(keyboard, "getValue") == OtherVersion.staticField("unnamed.KeyboardType", "SMILEYS")) {
                                OtherVersion.call(keyboard, "setValue", OtherVersion.staticField("unnamed.KeyboardType", "ASCII"));
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as IOException from file reads or JSONException from
            // parsing, leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves receiver null, and create assigns it right after construction for the cases built
     * this way.
     */
    public BackgroundTaskLambda(Object capture, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.capture = capture;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler accept the throw. The RuntimeException return
        // type lets callers write throw sneakyThrow(e), though the method never returns normally.
        throw (T) thrown;
    }
}
