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
 * cast throws.
 */
public final class TaskRunnable implements Runnable {
    public Object target;
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    private final void loadEmojiTypeface() {
        ap0 fontLoader = (ap0) this.target;
        // Returns early when no callback is registered, so no fonts are fetched for a loader that
        // has nothing to notify.
        synchronized (fontLoader.T) {
            if (fontLoader.X == null) {
                return;
            }
        }
        try {
            rp0 fetchFonts = fontLoader.b();
            int status = fetchFonts.f;
            if (status == 2) {
                Object lock = fontLoader.T;
                // Only acquires and releases the lock.
                synchronized (lock) {
                }
            }
            // Any status other than 0 is sent to the callback's failure path through the catch
            // block below.
            if (status != 0) {
                StringBuilder sb = new StringBuilder("fetchFonts result is not OK. (");
                sb.append(status);
                sb.append(")");
                throw new RuntimeException(sb.toString());
            }
            iy0 create;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                h30 helper = fontLoader.S;
                Context context = fontLoader.Q;
                helper.getClass();
                Typeface createTypeface = t73.a(context, new rp0[]{fetchFonts}, 0);
                MappedByteBuffer emojiBuffer = nx1.p(fontLoader.Q, fetchFonts.a);
                // Both the typeface and the mapped font file are needed to build the metadata. A
                // missing one is reported as a failure.
                if (emojiBuffer == null || createTypeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    create = new iy0(createTypeface, w50.W(emojiBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared while
            // loading, and a null callback is skipped.
            synchronized (fontLoader.T) {
                qi3 loadCallback = fontLoader.X;
                if (loadCallback != null) {
                    loadCallback.x(create);
                }
            }
            // a() runs after both success and failure.
            fontLoader.a();
        } catch (Throwable th) {
            synchronized (fontLoader.T) {
                qi3 loadCallback2 = fontLoader.X;
                if (loadCallback2 != null) {
                    loadCallback2.w(th);
                }
            }
            fontLoader.a();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((o0) this.target).b();
                return;
            case 1:
                ((n9) this.target).a();
                return;
            case 2:
                {
                    p6 semanticsHost = (p6) this.target;
                    Trace.beginSection("measureAndLayout");
                    try {
                        semanticsHost.T.q(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        semanticsHost.f();
                    } finally {
                        Trace.endSection();
                    }
                    semanticsHost.y0 = false;
                    return;
                }
            case 3:
                {
                    c7 contentCaptureSession = (c7) this.target;
                    boolean hasChanges = contentCaptureSession.d();
                    k6 root = contentCaptureSession.Q;
                    if (hasChanges) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            root.q(true);
                            m31 changeBitSet = contentCaptureSession.a0;
                            int[] keys = changeBitSet.b;
                            long[] values = changeBitSet.a;
                            // The control words are scanned as groups of 8 bytes. The last group
                            // may be partial, so count drops below 8 there and ends the loop.
                            int length = values.length - 2;
                            if (length >= 0) {
                                int index = 0;
                                // Walks the packed control bytes and visits every occupied slot.
                                while (true) {
                                    long j = values[index];
                                    // Skips words whose 8 slots are all empty or deleted.
                                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(index - length) >>> 31);
                                        for (int index2 = 0; index2 < count; index2++) {
                                            // A control byte below 128 marks a full slot. Its key
                                            // is the id checked against the current semantics
                                            // nodes.
                                            if ((0xffL & j) < 128L) {
                                                int id = keys[(index << 3) + index2];
                                                // Ids that are no longer present get a disappear
                                                // event queued.
                                                if (!contentCaptureSession.c().a(id)) {
                                                    contentCaptureSession.T.add(new j10(id, contentCaptureSession.Z, k10.VIEW_DISAPPEAR, null));
                                                    contentCaptureSession.X.t(Unit.INSTANCE);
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
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                contentCaptureSession.f(root.getSemanticsOwner().a(), contentCaptureSession.b0);
                            } finally {
                                Trace.endSection();
                            }
                            contentCaptureSession.b(contentCaptureSession.c());
                            contentCaptureSession.i();
                            // Cleared only after a full pass, so an exception leaves the flag set.
                            contentCaptureSession.c0 = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 4:
                {
                    ActionMode actionMode = ((va) this.target).h;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
            case 5:
                {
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
                            obj = mx1.e(th5);
                        }
                        // The failure wrapper from the catch is treated like an unknown silenced
                        // state, so no error is reported.
                        if (obj instanceof Result.Failure) {
                            obj = null;
                        }
                        Boolean bool = (Boolean) obj;
                        if (bool != null && bool.booleanValue()) {
                            audioCapture.reportError(ErrorCode.SILENCED, "Another app took the microphone. Try again once it has finished.");
                        }
                    }
                    return;
                }
            case 6:
                {
                    ym requestHolder = (ym) this.target;
                    pm resultHandler = requestHolder.g;
                    if (resultHandler != null) {
                        resultHandler.b(null);
                        // Cleared after delivering, so the handler is told at most once.
                        requestHolder.g = null;
                    }
                    return;
                }
            case 7:
                ((CameraDevice) this.target).close();
                return;
            case 8:
                {
                    xn cameraStateHolder = (xn) this.target;
                    if (!cameraStateHolder.R) {
                        boolean expectedState = true;
                        if (((yn) cameraStateHolder.T).f.B0 != 8 && ((yn) cameraStateHolder.T).f.B0 != 7) {
                            expectedState = false;
                        }
                        // Asserts that the state is 7 or 8 before switching.
                        by1.i(null, expectedState);
                        boolean active = ((yn) cameraStateHolder.T).c();
                        zn cameraController = ((yn) cameraStateHolder.T).f;
                        if (active) {
                            cameraController.K(true);
                        } else {
                            cameraController.L(true);
                        }
                    }
                    return;
                }
            case 9:
                {
                    Runnable runnable = (Runnable) this.target;
                    // Raises the calling thread's priority before running the wrapped task. The
                    // priority is not restored afterwards.
                    android.os.Process.setThreadPriority(-3);
                    runnable.run();
                    return;
                }
            case 10:
                {
                    tn cameraAvailabilityListener = (tn) this.target;
                    if (cameraAvailabilityListener.c.B0 == 4 || cameraAvailabilityListener.c.B0 == 5) {
                        cameraAvailabilityListener.c.L(false);
                    }
                    return;
                }
            case 11:
                {
                    un stateWatcher = (un) this.target;
                    if (stateWatcher.a.B0 == 10) {
                        stateWatcher.a.E();
                    }
                    return;
                }
            case 12:
                {
                    rr syncedQueue = (rr) this.target;
                    synchronized (syncedQueue.a) {
                        if (!syncedQueue.b.isEmpty()) {
                            try {
                                syncedQueue.i(syncedQueue.b);
                            } finally {
                                // The queue is cleared even if i() throws, so items are never
                                // handled twice.
                                syncedQueue.b.clear();
                            }
                        }
                    }
                    return;
                }
            case 13:
                for (fx2 entry : (LinkedHashSet<fx2>) this.target) {
                    entry.getClass();
                    entry.c(entry);
                }
                return;
            case 14:
                bx.f((bx) this.target);
                return;
            case 15:
                {
                    zw deferred = (zw) this.target;
                    Runnable runnable2 = deferred.R;
                    if (runnable2 != null) {
                        runnable2.run();
                        // One-shot: the runnable is dropped after it runs. If run() throws, it
                        // stays set.
                        deferred.R = null;
                    }
                    return;
                }
            case 16:
                ex.f((ex) this.target);
                return;
            case 17:
                ((wv2) this.target).close();
                return;
            case 18:
                {
                    k70 debouncer = (k70) this.target;
                    debouncer.j = true;
                    debouncer.d();
                    return;
                }
            case 19:
                ((sm) this.target).cancel(true);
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
                    ze0 pendingCollector = (ze0) this.target;
                    pendingCollector.f = true;
                    pendingCollector.d();
                    return;
                }
            case 22:
                {
                    AbstractMap map = (af0) ((nd1) this.target).d;
                    if (map != null) {
                        for (rv2 job : (Collection<rv2>) map.values()) {
                            job.b();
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
                ((pm) this.target).b(null);
                return;
            case 26:
                {
                    iz0 requestQueue = (iz0) this.target;
                    synchronized (requestQueue.m0) {
                        // Clears the pending marker and then sends a queued request, all while
                        // holding the lock.
                        requestQueue.o0 = null;
                        a01 request = requestQueue.n0;
                        if (request != null) {
                            requestQueue.n0 = null;
                            requestQueue.f(request);
                        }
                    }
                    return;
                }
            case 27:
                {
                    ld1 dispatcher = (ld1) this.target;
                    dispatcher.e();
                    nd1 registry = dispatcher.d;
                    Set set = dispatcher.h;
                    synchronized (registry.a) {
                        // With a null set, every registered key is processed. Otherwise only the
                        // given keys are, and keys missing from the map are skipped.
                        for (Iterator iterator = (set == null ? ((HashMap) registry.b).keySet() : set).iterator(); iterator.hasNext();) {
                            zf key = (zf) iterator.next();
                            if (((HashMap) registry.b).containsKey(key)) {
                                registry.A((jd1) ((HashMap) registry.b).get(key));
                            }
                        }
                    }
                    return;
                }
            case 28:
                {
                    n51 completable = (n51) this.target;
                    if (completable != null) {
                        completable.e(null);
                    }
                    return;
                }
            default:
                ((y52) this.target).p();
                return;
        }
    }
}
