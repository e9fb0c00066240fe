/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor fixes kind, callers
 * then store target, and run switches on kind to act on target. Most branches reach target's
 * members and other classes only through helper calls that take member and class names as strings.
 * Several branches do their work while holding a monitor read from target. Several others clear a
 * field after using it, so a repeated run skips the call until the field is set again. Any kind
 * not handled explicitly falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.os.Trace;
import android.view.ActionMode;

import com.cytavex.vocaphone.dictation.DictationService;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import kotlin.Unit;
import kotlin.Result;

/**
 * Runnable whose action is chosen by kind. The type of target must match that kind, otherwise the
 * cast throws. Kinds 5 (the microphone's silenced check) and 20 (the dictation service's idle check)
 * are this version's; nothing here builds the others (library code: emoji fonts, Compose semantics and
 * content capture, CameraX, coroutines), which reach their classes by name (OtherVersion).
 */
public final class TaskRunnable implements Runnable {
    /**
     * Public and mutable, assigned after construction and read on every run. Only kind 28 checks
     * it for null.
     */
    public Object target;
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    /**
     * Returns without further calls when X, read under T's monitor, is null. Past that check, a
     * success goes to X.x and any Throwable goes to X.w. Either path then calls a on fontLoader.
     */
    private final void loadEmojiTypeface() {
        Object fontLoader = this.target;
        synchronized (OtherVersion.field(fontLoader, "T")) {
            if (OtherVersion.field(fontLoader, "X") == null) {
                return;
            }
        }
        try {
            Object fetchFonts = OtherVersion.call(fontLoader, "b");
            int status = (Integer) OtherVersion.field(fetchFonts, "f");
            if (status == 2) {
                Object lock = OtherVersion.field(fontLoader, "T");
                // Only acquires and releases the lock.
                synchronized (lock) {
                }
            }
            // Any status other than 0 throws, including 2 after the lock step. For example, status
            // 2 gives "fetchFonts result is not OK. (2)", which the catch below hands to X.w.
            if (status != 0) {
                StringBuilder sb = new StringBuilder("fetchFonts result is not OK. (");
                sb.append(status);
                sb.append(")");
                throw new RuntimeException(sb.toString());
            }
            Object create;
            // The nested try/finally blocks end the two trace sections in reverse order of
            // opening, so both are closed on the same thread even when a step throws.
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Object helper = OtherVersion.field(fontLoader, "S");
                Context context = (Context) OtherVersion.field(fontLoader, "Q");
                // getClass() throws NullPointerException when S is null, and the catch reports
                // that like any other failure.
                helper.getClass();
                // Puts fetchFonts as the single element of an array whose component type is rp0,
                // which is the form passed to t73.a.
                Object fonts = java.lang.reflect.Array.newInstance(OtherVersion.type("unnamed.rp0"), 1);
                java.lang.reflect.Array.set(fonts, 0, fetchFonts);
                Typeface createTypeface = (Typeface) OtherVersion.callStatic("unnamed.t73", "a", context, fonts, 0);
                MappedByteBuffer emojiBuffer = (MappedByteBuffer) OtherVersion.callStatic("unnamed.nx1", "p", context, OtherVersion.field(fetchFonts, "a"));
                // Both values must be non-null. Either one being null throws "Unable to open
                // file." into the catch.
                if (emojiBuffer == null || createTypeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    create = OtherVersion.construct("unnamed.iy0", createTypeface, OtherVersion.callStatic("unnamed.w50", "W", emojiBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // X is read again because the monitor was released after the first check, so it may
            // have changed or become null since.
            synchronized (OtherVersion.field(fontLoader, "T")) {
                Object loadCallback = OtherVersion.field(fontLoader, "X");
                if (loadCallback != null) {
                    OtherVersion.call(loadCallback, "x", create);
                }
            }
            OtherVersion.call(fontLoader, "a");
        } catch (Throwable th) {
            // Catches Throwable, so Errors are reported as well. If X is null by now, only the
            // call to a follows.
            synchronized (OtherVersion.field(fontLoader, "T")) {
                Object loadCallback2 = OtherVersion.field(fontLoader, "X");
                if (loadCallback2 != null) {
                    OtherVersion.call(loadCallback2, "w", th);
                }
            }
            OtherVersion.call(fontLoader, "a");
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OtherVersion.call(this.target, "b");
                return;
            case 1:
                OtherVersion.call(this.target, "a");
                return;
            case 2:
                {
                    Object semanticsHost = this.target;
                    // The q call runs before f. If it throws, the exception leaves run, so f is
                    // skipped and y0 keeps its previous value.
                    Trace.beginSection("measureAndLayout");
                    try {
                        OtherVersion.call(OtherVersion.field(semanticsHost, "T"), "q", true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        OtherVersion.call(semanticsHost, "f");
                    } finally {
                        Trace.endSection();
                    }
                    OtherVersion.set(semanticsHost, "y0", false);
                    return;
                }
            case 3:
                {
                    Object contentCaptureSession = this.target;
                    // Everything below runs only when d returns true. Otherwise the branch does
                    // nothing beyond calling d and reading Q.
                    boolean hasChanges = (Boolean) OtherVersion.call(contentCaptureSession, "d");
                    Object root = OtherVersion.field(contentCaptureSession, "Q");
                    if (hasChanges) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            OtherVersion.call(root, "q", true);
                            Object changeBitSet = OtherVersion.field(contentCaptureSession, "a0");
                            int[] keys = (int[]) OtherVersion.field(changeBitSet, "b");
                            long[] values = (long[]) OtherVersion.field(changeBitSet, "a");
                            // length is the index of the last long, and arrays holding fewer than
                            // two longs skip the scan entirely.
                            int length = values.length - 2;
                            if (length >= 0) {
                                int index = 0;
                                // Walks the packed control bytes and visits every occupied slot.
                                while (true) {
                                    long j = values[index];
                                    // The literal on the right equals 0x8080808080808080L, the
                                    // same mask. A group is therefore skipped only when its masked
                                    // value has all eight high bits set.
                                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before the last and 7 for the
                                        // last, because ~(index - length) >>> 31 is 1 only when
                                        // index equals length. With three longs, group 0 reads 8
                                        // bytes, group 1 reads 7, and then the loop stops.
                                        int count = 8 - (~(index - length) >>> 31);
                                        for (int index2 = 0; index2 < count; index2++) {
                                            // Tests the low byte, then shifts the next byte down.
                                            // A byte below 128 selects key (index * 8) + index2,
                                            // so group 2, byte 5 reads keys[21].
                                            if ((0xffL & j) < 128L) {
                                                int id = keys[(index << 3) + index2];
                                                // For each id that the c result rejects, one
                                                // VIEW_DISAPPEAR j10 entry is added to T, and X.t
                                                // runs once per added entry.
                                                if (!(Boolean) OtherVersion.call(OtherVersion.call(contentCaptureSession, "c"), "a", id)) {
                                                    ((Collection) OtherVersion.field(contentCaptureSession, "T")).add(OtherVersion.construct("unnamed.j10", id,
                                                            OtherVersion.field(contentCaptureSession, "Z"), OtherVersion.staticField("unnamed.k10", "VIEW_DISAPPEAR"), null));
                                                    OtherVersion.call(OtherVersion.field(contentCaptureSession, "X"), "t", Unit.INSTANCE);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == length) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Runs after the scan, so the entries for rejected ids are already in
                            // T when f receives the semantics owner's a value and b0.
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                OtherVersion.call(contentCaptureSession, "f", OtherVersion.call(OtherVersion.call(root, "getSemanticsOwner"), "a"),
                                        OtherVersion.field(contentCaptureSession, "b0"));
                            } finally {
                                Trace.endSection();
                            }
                            OtherVersion.call(contentCaptureSession, "b", OtherVersion.call(contentCaptureSession, "c"));
                            OtherVersion.call(contentCaptureSession, "i");
                            // c0 becomes false only after b and i both return. A throw from either
                            // leaves it unchanged, while the outer finally still ends the trace
                            // section.
                            OtherVersion.set(contentCaptureSession, "c0", false);
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 4:
                {
                    ActionMode actionMode = (ActionMode) OtherVersion.field(this.target, "h");
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
            case 5:
                {
                    // Checks only while capturing is true. A null recorder or no active
                    // configuration yields null, and nothing is reported.
                    AudioCapture audioCapture = (AudioCapture) this.target;
                    if (audioCapture.capturing.get()) {
                        Object obj;
                        try {
                            AudioRecord audioRecord = audioCapture.recorder;
                            if (audioRecord != null) {
                                AudioRecordingConfiguration activeRecordingConfiguration = audioRecord.getActiveRecordingConfiguration();
                                if (activeRecordingConfiguration != null) {
                                    obj = Boolean.valueOf(activeRecordingConfiguration.isClientSilenced());
                                } else {
                                    obj = null;
                                }
                            } else {
                                obj = null;
                            }
                        } catch (Throwable th5) {
                            obj = kotlin.ResultKt.createFailure(th5);
                        }
                        if (obj instanceof Result.Failure) {
                            obj = null;
                        }
                        Boolean bool = (Boolean) obj;
                        if (bool != null && bool.booleanValue()) {
                            audioCapture.reportError(AudioErrorKind.SILENCED, "Another app took the microphone. Try again once it has finished.");
                        }
                    }
                    return;
                }
            case 6:
                {
                    Object requestHolder = this.target;
                    // b is called before g is cleared. If b throws, g stays set and a later run
                    // calls it again.
                    Object resultHandler = OtherVersion.field(requestHolder, "g");
                    if (resultHandler != null) {
                        OtherVersion.call(resultHandler, "b", (Object) null);
                        OtherVersion.set(requestHolder, "g", null);
                    }
                    return;
                }
            case 7:
                ((CameraDevice) this.target).close();
                return;
            case 8:
                {
                    Object cameraStateHolder = this.target;
                    // Nothing runs while R is true. expectedState is true only for a B0 of 7 or 8;
                    // a B0 of 3, for example, passes false to by1.i.
                    if (!(Boolean) OtherVersion.field(cameraStateHolder, "R")) {
                        boolean expectedState = true;
                        Object state = OtherVersion.field(cameraStateHolder, "T");
                        int b0 = (Integer) OtherVersion.field(OtherVersion.field(state, "f"), "B0");
                        if (b0 != 8 && b0 != 7) {
                            expectedState = false;
                        }
                        OtherVersion.callStatic("unnamed.by1", "i", null, expectedState);
                        // The result of c on state decides between K(true) when true and L(true)
                        // otherwise.
                        boolean active = (Boolean) OtherVersion.call(state, "c");
                        Object cameraController = OtherVersion.field(state, "f");
                        if (active) {
                            OtherVersion.call(cameraController, "K", true);
                        } else {
                            OtherVersion.call(cameraController, "L", true);
                        }
                    }
                    return;
                }
            case 9:
                {
                    Runnable runnable = (Runnable) this.target;
                    // Sets the priority of the thread running this task to -3 before the wrapped
                    // runnable runs, and does not restore it afterwards. On Android, lower values
                    // mean higher priority.
                    android.os.Process.setThreadPriority(-3);
                    runnable.run();
                    return;
                }
            case 10:
                {
                    Object camera = OtherVersion.field(this.target, "c");
                    int b0 = (Integer) OtherVersion.field(camera, "B0");
                    // Only B0 values 4 and 5 lead to L(false), and any other value does nothing.
                    if (b0 == 4 || b0 == 5) {
                        OtherVersion.call(camera, "L", false);
                    }
                    return;
                }
            case 11:
                {
                    Object camera = OtherVersion.field(this.target, "a");
                    if ((Integer) OtherVersion.field(camera, "B0") == 10) {
                        OtherVersion.call(camera, "E");
                    }
                    return;
                }
            case 12:
                {
                    Object syncedQueue = this.target;
                    // The collection is handed to i and then cleared in finally, under the same
                    // monitor. It is emptied even when i throws, so i must not rely on its
                    // contents after returning.
                    synchronized (OtherVersion.field(syncedQueue, "a")) {
                        Collection items = (Collection) OtherVersion.field(syncedQueue, "b");
                        if (!items.isEmpty()) {
                            try {
                                OtherVersion.call(syncedQueue, "i", items);
                            } finally {
                                items.clear();
                            }
                        }
                    }
                    return;
                }
            case 13:
                // Visits entries in insertion order. getClass() throws NullPointerException on a
                // null entry, and changing the set from inside c can end the iteration with
                // ConcurrentModificationException.
                for (Object entry : (LinkedHashSet<?>) this.target) {
                    entry.getClass();
                    OtherVersion.call(entry, "c", entry);
                }
                return;
            case 14:
                OtherVersion.callStatic("unnamed.bx", "f", this.target);
                return;
            case 15:
                {
                    Object deferred = this.target;
                    Runnable runnable2 = (Runnable) OtherVersion.field(deferred, "R");
                    if (runnable2 != null) {
                        runnable2.run();
                        OtherVersion.set(deferred, "R", null);
                    }
                    return;
                }
            case 16:
                OtherVersion.callStatic("unnamed.ex", "f", this.target);
                return;
            case 17:
                OtherVersion.call(this.target, "close");
                return;
            case 18:
                {
                    Object debouncer = this.target;
                    // The flag is set before d runs so that d already sees it, and kind 21 follows
                    // the same order with field f.
                    OtherVersion.set(debouncer, "j", true);
                    OtherVersion.call(debouncer, "d");
                    return;
                }
            case 19:
                OtherVersion.call(this.target, "cancel", true);
                return;
            case 20:
                {
                    DictationService dictationService = (DictationService) this.target;
                    int state = DictationService.DEFAULT_ID;
                    dictationService.runScheduled();
                    return;
                }
            case 21:
                {
                    Object pendingCollector = this.target;
                    OtherVersion.set(pendingCollector, "f", true);
                    OtherVersion.call(pendingCollector, "d");
                    return;
                }
            case 22:
                {
                    // A null d skips the loop; otherwise b is called on each value in the map's
                    // iteration order.
                    AbstractMap map = (AbstractMap) OtherVersion.field(this.target, "d");
                    if (map != null) {
                        for (Object job : map.values()) {
                            OtherVersion.call(job, "b");
                        }
                    }
                    return;
                }
            case 23:
                loadEmojiTypeface();
                return;
            case 24:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 25:
                OtherVersion.call(this.target, "b", (Object) null);
                return;
            case 26:
                {
                    Object requestQueue = this.target;
                    // o0 is cleared and n0 is taken and cleared before f receives it, all under
                    // the m0 monitor, so two runs of this branch cannot pass the same request to
                    // f.
                    synchronized (OtherVersion.field(requestQueue, "m0")) {
                        OtherVersion.set(requestQueue, "o0", null);
                        Object request = OtherVersion.field(requestQueue, "n0");
                        if (request != null) {
                            OtherVersion.set(requestQueue, "n0", null);
                            OtherVersion.call(requestQueue, "f", request);
                        }
                    }
                    return;
                }
            case 27:
                {
                    Object dispatcher = this.target;
                    // e is called before the registry monitor is taken. With h null, every key of
                    // b is visited; with h set, only h's keys are visited, and any missing from b
                    // are skipped.
                    OtherVersion.call(dispatcher, "e");
                    Object registry = OtherVersion.field(dispatcher, "d");
                    Set set = (Set) OtherVersion.field(dispatcher, "h");
                    synchronized (OtherVersion.field(registry, "a")) {
                        HashMap registered = (HashMap) OtherVersion.field(registry, "b");
                        for (Iterator iterator = (set == null ? registered.keySet() : set).iterator(); iterator.hasNext();) {
                            Object key = iterator.next();
                            if (registered.containsKey(key)) {
                                OtherVersion.call(registry, "A", registered.get(key));
                            }
                        }
                    }
                    return;
                }
            case 28:
                {
                    Object completable = this.target;
                    if (completable != null) {
                        OtherVersion.call(completable, "e", (Object) null);
                    }
                    return;
                }
            // Any kind outside 0 to 28, including negative values, ends here and calls p.
            default:
                OtherVersion.call(this.target, "p");
                return;
        }
    }
}
