/*
 * Wraps many different no-argument operations as Kotlin function references, using one class whose
 * byte kind picks the operation. A constructor passes FunctionReferenceImpl the receiver, its
 * owner class and the method name and JVM descriptor that describe the reference. call then
 * switches on kind, casts the receiver to the type that branch needs and runs the operation.
 * Branches that act for their side effects return Unit.INSTANCE; the others return the value they
 * read. Kind and receiver must match, because a receiver of the wrong type makes the cast in call
 * throw ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.cytavex.vocaphone.dictation.DictationService;
import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.grammar.GrammarSession;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.lifecycle.AndroidViewModel;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A single Action whose behaviour in call is chosen by kind. The constructors give FunctionAdapter
 * the target method's name and JVM descriptor for that kind.
 */
public final class ActionAdapter extends FunctionReferenceImpl implements Action {
    /**
     * Fixed at construction and read on every call. call has cases 0 to 27, and any other byte
     * falls to the log-clearing default. The view-model constructor's tables name only kinds 11 to
     * 25.
     */
    public final byte kind;

    /**
     * Arity 0 and flags 0 are passed up, and the description comes from the two tables below. A
     * kind outside 11 to 25 is therefore described as cancelLocalModelDownload, while call still
     * runs that kind's own case.
     */
    public ActionAdapter(AndroidViewModel viewModel, byte kind) {
        super(0, viewModel, AndroidViewModel.class, viewModelMethodName(kind), viewModelMethodSignature(kind), 0);
        this.kind = kind;
    }

    public ActionAdapter(DictationController dictationController) {
        // Kind 4 calls dictationTagger in call, matching the name given here. Kinds 3 and 5 do the
        // same.
        super(0, dictationController, DictationController.class, "dictationTagger", "dictationTagger()Lcom/cytavex/vocaphone/writing/PosTagger;", 0);
        this.kind = 4;
    }

    /**
     * General form for callers that supply their own description. Nothing checks that name and
     * signature agree with what call does for the given kind.
     */
    public ActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public ActionAdapter(Object receiver, byte kind) {
        // Kind 27 reads and 28 clears the diagnostic log. Any other kind is described as
        // cancelLocalModelDownload, which call performs only for kinds 10, 17 and 26. Kind 28 has
        // no case of its own in call and reaches the default branch.
        super(0, receiver, AndroidViewModel.class,
                kind == 27 ? "diagnosticEvents" : kind == 28 ? "clearDiagnosticEvents" : "cancelLocalModelDownload",
                kind == 27 ? "diagnosticEvents()Ljava/lang/String;" : kind == 28 ? "clearDiagnosticEvents()V" : "cancelLocalModelDownload()V",
                0);
        this.kind = kind;
    }

    /**
     * Maps kinds 11 to 25 to the reported method name. Some kinds share a name: 14 and 22 both
     * give refreshSetup, and 23 to 25 repeat 11 to 13. Keep this table in step with
     * viewModelMethodSignature, whose descriptor for each kind must begin with the same name.
     */
    private static String viewModelMethodName(byte kind) {
        switch (kind) {
            case 11:
                return "telemetryInspect";
            case 12:
                return "telemetryPendingCount";
            case 13:
                return "telemetryDeliveryStatus";
            case 14:
                return "refreshSetup";
            case 15:
                return "warmSelectedLocalModel";
            case 16:
                return "testConnection";
            case 17:
                return "cancelLocalModelDownload";
            case 18:
                return "startInAppDictation";
            case 19:
                return "finishDictation";
            case 20:
                return "cancelDictation";
            case 21:
                return "dismissDictation";
            case 22:
                return "refreshSetup";
            case 23:
                return "telemetryInspect";
            case 24:
                return "telemetryPendingCount";
            case 25:
                return "telemetryDeliveryStatus";
            default:
                return "cancelLocalModelDownload";
        }
    }

    /**
     * Gives the JVM descriptor for each name above. For example, kind 12 gives
     * telemetryPendingCount()I, a method that takes no arguments and returns int; a trailing V
     * marks a void method.
     */
    private static String viewModelMethodSignature(byte kind) {
        switch (kind) {
            case 11:
                return "telemetryInspect()Lcom/cytavex/vocaphone/telemetry/TelemetryInspectPayload;";
            case 12:
                return "telemetryPendingCount()I";
            case 13:
                return "telemetryDeliveryStatus()Ljava/lang/String;";
            case 14:
                return "refreshSetup()V";
            case 15:
                return "warmSelectedLocalModel()V";
            case 16:
                return "testConnection()V";
            case 17:
                return "cancelLocalModelDownload()V";
            case 18:
                return "startInAppDictation()V";
            case 19:
                return "finishDictation()V";
            case 20:
                return "cancelDictation()V";
            case 21:
                return "dismissDictation()V";
            case 22:
                return "refreshSetup()V";
            case 23:
                return "telemetryInspect()Lcom/cytavex/vocaphone/telemetry/TelemetryInspectPayload;";
            case 24:
                return "telemetryPendingCount()I";
            case 25:
                return "telemetryDeliveryStatus()Ljava/lang/String;";
            default:
                return "cancelLocalModelDownload()V";
        }
    }

    /**
     * Runs the operation afresh on every invocation, because nothing is cached. Calling twice
     * therefore repeats side effects such as sending a service intent or deleting the log.
     */
    @Override
    public final Object call() {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    View view = (View) this.receiver;
                    // The value 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES. The view stays marked
                    // even when no session is returned below.
                    view.setImportantForContentCapture(1);
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    // A missing session yields null from this case, never a binding with a null
                    // session.
                    if (contentCaptureSession != null) {
                        Object binding = OtherVersion.construct("unnamed.SessionBinding", (byte) 9);
                        result = binding;
                        OtherVersion.set(binding, "session", contentCaptureSession);
                        OtherVersion.set(binding, "view", view);
                        // The fence keeps the session and view stores ahead of any later store
                        // that hands the binding to another thread, so a thread that sees the
                        // binding also sees both fields.
                        VarHandle.storeStoreFence();
                    }
                    return result;
                }
            case 1:
                ((GrammarTagger) this.receiver).closeSession();
                return Unit.INSTANCE;
            case 2:
                return OtherVersion.call(this.receiver, "currentValue");
            case 3:
                return ((DictationController) this.receiver).dictationTagger();
            case 4:
                return ((DictationController) this.receiver).dictationTagger();
            case 5:
                return ((DictationController) this.receiver).dictationTagger();
            case 6:
                // Returns whatever the reference holds at call time, which may be null.
                return ((AtomicReference) this.receiver).get();
            case 7:
                {
                    // Flushes the receiver's pending focus work. pendingTargets decides which
                    // active target is invalidated, and pendingEventNodes holds the nodes to be
                    // sent an onFocusEvent. Whatever branch runs, both sets are emptied and
                    // scheduled is reset at the end.
                    Object invalidator = this.receiver;
                    MutableScatterSet targets = (MutableScatterSet) OtherVersion.field(invalidator, "pendingTargets");
                    MutableScatterSet eventNodes = (MutableScatterSet) OtherVersion.field(invalidator, "pendingEventNodes");
                    Object owner = OtherVersion.field(invalidator, "owner");
                    Object active = OtherVersion.call(owner, "activeTarget");
                    // With no active target, every pending event node is sent Inactive and
                    // pendingTargets is not consulted.
                    if (active == null) {
                        // walk the occupied slots of the packed set and reset every pending node
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        // lastGroup is the index of the final metadata word scanned. Fewer than
                        // two words means nothing is visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group whose eight control bytes all mark free slots is skipped
                                // whole; otherwise each byte is tested in turn from the low end.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before the last read 8 slots and the last reads 7.
                                    // For lastGroup 2, groups 0 and 1 give 8 - 0, and group 2
                                    // gives 8 - 1 because ~0 >>> 31 is 1.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A control byte below 128 marks an occupied slot. Its
                                        // element is at group * 8 + slot, so group 1 slot 3 is
                                        // elements[11].
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(FocusStateImpl.Inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group reads fewer than eight slots, so the
                                    // walk stops there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if ((Boolean) OtherVersion.field(active, "attached")) {
                        // Only a target queued in pendingTargets is invalidated, and focusState is
                        // read after that invalidation.
                        if (targets.contains(active)) {
                            OtherVersion.call(active, "invalidateFocus");
                        }
                        FocusState state = (FocusState) OtherVersion.call(active, "focusState");
                        // An unattached node is reported, but the walk below still runs.
                        if (!(Boolean) OtherVersion.field(OtherVersion.field(active, "node"), "attached")) {
                            OtherVersion.callStatic("unnamed.Invariants", "report", "visitAncestors called on an unattached node");
                        }
                        Object current = OtherVersion.field(active, "node");
                        Object layoutNode = OtherVersion.callStatic("unnamed.ParseUtils", "requireUiNode", active);
                        // Counts nodes carrying bit 0x400 met so far on the way up, starting with
                        // the active target's own node.
                        int focusTargets = 0;
                        while (layoutNode != null) {
                            // A layout node's chain is walked only if its head's aggregateMask has
                            // a bit of 0x1400. Otherwise the walk moves straight to the parent
                            // layout node.
                            if (((Integer) OtherVersion.field(OtherVersion.field(OtherVersion.field(layoutNode, "chain"), "head"), "aggregateMask") & 0x1400) != 0) {
                                for (; current != null; current = OtherVersion.field(current, "parent")) {
                                    int mask = (Integer) OtherVersion.field(current, "kindMask");
                                    if ((mask & 0x1400) != 0) {
                                        if ((mask & 0x400) != 0) {
                                            focusTargets++;
                                        }
                                        if (current instanceof FocusEventModifierNode && eventNodes.contains(current)) {
                                            // An event node met while at most one counted node has
                                            // been passed gets the target's state; higher nodes
                                            // get ActiveParent. For example, if active target A
                                            // carries 0x400, an event node between A and the next
                                            // 0x400 node B gets state, and one above B gets
                                            // ActiveParent.
                                            if (focusTargets <= 1) {
                                                ((FocusEventModifierNode) current).onFocusEvent(state);
                                            } else {
                                                ((FocusEventModifierNode) current).onFocusEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Removing the node keeps the sweep below from also
                                            // sending it Inactive.
                                            eventNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            // Climbs to the parent layout node and resumes from its chain tail. A
                            // null parent ends the walk, and a missing chain leaves current null.
                            layoutNode = OtherVersion.call(layoutNode, "parentNode");
                            if (layoutNode != null) {
                                Object chain = OtherVersion.field(layoutNode, "chain");
                                if (chain != null) {
                                    current = OtherVersion.field(chain, "tail");
                                    continue;
                                }
                            }
                            current = null;
                        }
                        // nodes not reached from the focused node become inactive
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(FocusStateImpl.Inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // activeTarget is read again instead of reusing active, so any change made by
                    // the invalidation or events above is seen. The owner is cleared when that
                    // read is null or the root reports Inactive.
                    if (OtherVersion.call(owner, "activeTarget") == null || OtherVersion.call(OtherVersion.field(owner, "root"), "focusState") == FocusStateImpl.Inactive) {
                        OtherVersion.call(owner, "clearActive");
                    }
                    // Queued targets and event nodes are dropped here even on the detached path,
                    // so they are not retried by a later flush.
                    targets.clear();
                    eventNodes.clear();
                    // scheduled goes back to false only after both sets are empty.
                    OtherVersion.set(invalidator, "scheduled", false);
                    return Unit.INSTANCE;
                }
            case 8:
                return OtherVersion.callStatic("unnamed.FocusTarget", "stateOf", OtherVersion.field(this.receiver, "focusTarget"));
            case 9:
                ((GrammarSession) this.receiver).close();
                return Unit.INSTANCE;
            case 10:
                ((DictationViewModel) this.receiver).cancelLocalModelDownload();
                return Unit.INSTANCE;
            case 11:
                return firstOpenEvent(this.receiver);
            case 12:
                return ((DictationViewModel) this.receiver).pendingCount();
            case 13:
                return ((DictationViewModel) this.receiver).describeStats();
            case 14:
                ((DictationViewModel) this.receiver).refreshSetup();
                return Unit.INSTANCE;
            case 15:
                OtherVersion.call(this.receiver, "warmSelectedLocalModel");
                return Unit.INSTANCE;
            case 16:
                ((DictationViewModel) this.receiver).retryConnection();
                return Unit.INSTANCE;
            case 17:
                ((DictationViewModel) this.receiver).cancelLocalModelDownload();
                return Unit.INSTANCE;
            case 18:
                {
                    AndroidViewModel model = (AndroidViewModel) this.receiver;
                    Application application = model.getApplication();
                    DictationLauncher.start(application, DictationSource.COMPANION_APP);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    AndroidViewModel model = (AndroidViewModel) this.receiver;
                    Context context = model.getApplication();
                    // Sends the FINISH action to DictationService through startService. Kind 20
                    // sends CANCEL the same way.
                    context.startService(new Intent(context, DictationService.class).setAction("com.cytavex.vocaphone.FINISH"));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    AndroidViewModel model = (AndroidViewModel) this.receiver;
                    Context context = model.getApplication();
                    context.startService(new Intent(context, DictationService.class).setAction("com.cytavex.vocaphone.CANCEL"));
                    return Unit.INSTANCE;
                }
            case 21:
                ((DictationViewModel) this.receiver).dismissDictation();
                return Unit.INSTANCE;
            case 22:
                ((DictationViewModel) this.receiver).refreshSetup();
                return Unit.INSTANCE;
            case 23:
                return firstOpenEvent(this.receiver);
            case 24:
                return ((DictationViewModel) this.receiver).pendingCount();
            case 25:
                return ((DictationViewModel) this.receiver).describeStats();
            case 26:
                ((DictationViewModel) this.receiver).cancelLocalModelDownload();
                return Unit.INSTANCE;
            case 27:
                {
                    // Reads the whole log while holding the logger's monitor, the same lock the
                    // clearing case takes, so a read and a clear by this class never overlap.
                    DiagnosticsLogger log = ((VocaPhoneApplication) ((DictationViewModel) this.receiver).getApplication()).getContainer().logger;
                    String events;
                    synchronized (log) {
                        try {
                            File file = log.file;
                            // A missing path or a directory reads as an empty string.
                            if (!file.isFile()) {
                                file = null;
                            }
                            if (file != null) {
                                result = FilesKt.readText(file, Charsets.UTF_8);
                            }
                            if (result == null) {
                                result = "";
                            }
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        // At this point result holds the text, an empty string or a
                        // Result.Failure, and a Failure maps to the empty string.
                        events = (String) (result instanceof Result.Failure ? "" : result);
                    }
                    return events;
                }
            default:
                {
                    // Reached by kind 28 and by any kind without its own case. The delete and the
                    // zeroed eventCount happen together under the logger's lock. A failed delete
                    // is ignored, and the count is still reset.
                    DiagnosticsLogger log = ((VocaPhoneApplication) ((DictationViewModel) this.receiver).getApplication()).getContainer().logger;
                    synchronized (log) {
                        log.file.delete();
                        log.eventCount = 0;
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /** The view model's telemetry sample (kinds 11 and 23); its JSONException comes through unchecked. */
    private static Object firstOpenEvent(Object viewModel) {
        // The JSONException is kept as the cause of the IllegalStateException, so callers of call
        // can still reach it.
        try {
            return ((DictationViewModel) viewModel).buildFirstOpenEvent();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
