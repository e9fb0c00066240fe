package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.cytavex.vocaphone.dictation.DictationService;
import com.cytavex.vocaphone.grammar.GrammarSession;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A single Action whose behaviour in run is chosen by kind. The constructors give FunctionAdapter
 * the target method's name and JVM descriptor for that kind.
 */
public final class ActionAdapter extends FunctionReferenceImpl implements Action {
    public final byte kind;

    public ActionAdapter(AppViewModel viewModel, byte kind) {
        this.kind = kind;
        // viewModelMethodName and viewModelMethodSignature must stay paired, so each kind gets a
        // matching name and descriptor.
        super(0, viewModel, AppViewModel.class, viewModelMethodName(kind), viewModelMethodSignature(kind), 0);
    }

    public ActionAdapter(DictationController dictationController) {
        this.kind = 4;
        // Kind 4 calls dictationTagger in run, matching the name given here. Kinds 3 and 5 do the
        // same.
        super(0, dictationController, DictationController.class, "dictationTagger", "dictationTagger()Lcom/cytavex/vocaphone/writing/PosTagger;", 0);
    }

    public ActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.kind = kind;
        super(arity, receiver, owner, name, signature, flags);
    }

    public ActionAdapter(Object receiver, byte kind) {
        this.kind = kind;
        // Kind 27 reads and 28 clears the diagnostic log. Any other kind is described as
        // cancelLocalModelDownload, which run performs only for kinds 10, 17 and 26. Kind 28 has
        // no case of its own in run and reaches the default branch.
        super(0, receiver, AppViewModel.class,
                kind == 27 ? "diagnosticEvents" : kind == 28 ? "clearDiagnosticEvents" : "cancelLocalModelDownload",
                kind == 27 ? "diagnosticEvents()Ljava/lang/String;" : kind == 28 ? "clearDiagnosticEvents()V" : "cancelLocalModelDownload()V",
                0);
    }

    /**
     * Kinds 22 to 25 repeat 14 and 11 to 13. Unlisted kinds fall back to cancelLocalModelDownload.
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

    @Override
    public final Object run() {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    View view = (View) this.receiver;
                    // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES. Returns null when the view has
                    // no capture session, otherwise a binding of session and view.
                    view.setImportantForContentCapture(1);
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    if (contentCaptureSession != null) {
                        SessionBinding binding = new SessionBinding((byte) 9);
                        result = binding;
                        binding.session = contentCaptureSession;
                        binding.view = view;
                        // The fence orders the binding's field writes before it is returned.
                        VarHandle.storeStoreFence();
                    }
                    return result;
                }
            case 1:
                ((Disposer) this.receiver).dispose();
                return Unit.INSTANCE;
            case 2:
                return ((ValueSource) this.receiver).currentValue();
            case 3:
                return ((DictationController) this.receiver).dictationTagger();
            case 4:
                return ((DictationController) this.receiver).dictationTagger();
            case 5:
                return ((DictationController) this.receiver).dictationTagger();
            case 6:
                return (SharedResource) ((AtomicReference) this.receiver).get();
            case 7:
                {
                    FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                    NodeSet targets = invalidator.pendingTargets;
                    NodeSet eventNodes = invalidator.pendingEventNodes;
                    FocusCoordinator owner = invalidator.owner;
                    // With no focused target, every pending event node is set Inactive. Otherwise
                    // nodes on the focused node's ancestor path get its state and the rest become
                    // Inactive.
                    FocusTarget active = owner.activeTarget();
                    if (active == null) {
                        // walk the occupied slots of the packed set and reset every pending node
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        // metadata holds one long per group of eight slots, and its final entry is
                        // not scanned. For example, length 3 gives lastGroup 1, so group 0 scans 8
                        // slots and group 1 scans 7.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Groups that fail this mask test are skipped. Within a scanned
                                // group, a byte below 128 marks a slot whose element sits at group
                                // * 8 + slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every group except the last, where it is 7.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusStateChanged(FocusStateKind.Inactive);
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
                    } else if (active.attached) {
                        // If the focused node is itself pending, it is invalidated before its
                        // state is read.
                        if (targets.contains(active)) {
                            active.invalidateFocus();
                        }
                        FocusStateKind state = active.focusState();
                        if (!active.node.attached) {
                            Invariants.report("visitAncestors called on an unattached node");
                        }
                        ModifierNode current = active.node;
                        UiNode layoutNode = ParseUtils.requireUiNode(active);
                        // Counts focus targets (mask 0x400) met on the way up. Event nodes met
                        // while at most one target has been counted get the focused state; later
                        // ones get ActiveParent.
                        int focusTargets = 0;
                        while (layoutNode != null) {
                            // Layout nodes whose chain contains none of the 0x1400 kinds are
                            // passed over without walking their nodes.
                            if ((((ModifierNode) layoutNode.chain.head).aggregateMask & 0x1400) != 0) {
                                for (; current != null; current = current.parent) {
                                    int mask = current.kindMask;
                                    if ((mask & 0x1400) != 0) {
                                        if ((mask & 0x400) != 0) {
                                            focusTargets++;
                                        }
                                        if (current instanceof FocusEventNode && eventNodes.contains(current)) {
                                            if (focusTargets <= 1) {
                                                ((FocusEventNode) current).onFocusStateChanged(state);
                                            } else {
                                                ((FocusEventNode) current).onFocusStateChanged(FocusStateKind.ActiveParent);
                                            }
                                            // Notified nodes are removed so the sweep below does
                                            // not also mark them Inactive.
                                            eventNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            layoutNode = layoutNode.parentNode();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.chain;
                                if (chain != null) {
                                    // Moving to the parent layout node restarts the walk from the
                                    // tail of its chain. A parent without a chain leaves nothing
                                    // to walk at that level.
                                    current = (TailNode) chain.tail;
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
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusStateChanged(FocusStateKind.Inactive);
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
                    // Active focus is dropped if the target disappeared during notification or the
                    // root ended Inactive.
                    if (owner.activeTarget() == null || owner.root.focusState() == FocusStateKind.Inactive) {
                        owner.clearActive();
                    }
                    // Both sets are emptied and scheduled is reset last, so the next invalidation
                    // schedules a fresh pass.
                    targets.clear();
                    eventNodes.clear();
                    invalidator.scheduled = false;
                    return Unit.INSTANCE;
                }
            case 8:
                return FocusTarget.stateOf(((FocusRequestNode) this.receiver).focusTarget);
            case 9:
                ((GrammarSession) this.receiver).close();
                return Unit.INSTANCE;
            case 10:
                ((AppViewModel) this.receiver).cancelLocalModelDownload();
                return Unit.INSTANCE;
            case 11:
                return ((AppViewModel) this.receiver).telemetryInspect();
            case 12:
                return ((AppViewModel) this.receiver).telemetryPendingCount();
            case 13:
                return ((AppViewModel) this.receiver).telemetryDeliveryStatus();
            case 14:
                ((AppViewModel) this.receiver).refreshSetup();
                return Unit.INSTANCE;
            case 15:
                ((AppViewModel) this.receiver).warmSelectedLocalModel();
                return Unit.INSTANCE;
            case 16:
                ((AppViewModel) this.receiver).testConnection();
                return Unit.INSTANCE;
            case 17:
                ((AppViewModel) this.receiver).cancelLocalModelDownload();
                return Unit.INSTANCE;
            case 18:
                {
                    AppModelBase model = (AppViewModel) this.receiver;
                    Application application = model.application;
                    // Launches dictation with the application context and the companion-app
                    // origin.
                    DictationLauncher.start(application, DictationSource.COMPANION_APP);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    AppModelBase model = (AppViewModel) this.receiver;
                    Context context = model.application;
                    // Finish and cancel are sent to DictationService as Intent actions, told apart
                    // by their action strings.
                    context.startService(new Intent(context, DictationService.class).setAction("com.cytavex.vocaphone.FINISH"));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    AppModelBase model = (AppViewModel) this.receiver;
                    Context context = model.application;
                    context.startService(new Intent(context, DictationService.class).setAction("com.cytavex.vocaphone.CANCEL"));
                    return Unit.INSTANCE;
                }
            case 21:
                ((AppViewModel) this.receiver).container.dictationSession.dismiss();
                return Unit.INSTANCE;
            case 22:
                ((AppViewModel) this.receiver).refreshSetup();
                return Unit.INSTANCE;
            case 23:
                return ((AppViewModel) this.receiver).telemetryInspect();
            case 24:
                return ((AppViewModel) this.receiver).telemetryPendingCount();
            case 25:
                return ((AppViewModel) this.receiver).telemetryDeliveryStatus();
            case 26:
                ((AppViewModel) this.receiver).cancelLocalModelDownload();
                return Unit.INSTANCE;
            case 27:
                {
                    DiagnosticLog log = ((AppViewModel) this.receiver).container.diagnosticLog;
                    String events;
                    // Reading under the log's lock keeps this from interleaving with the delete in
                    // the default branch. A missing or non-regular file reads as "", and any
                    // Throwable becomes a failure that also yields "".
                    synchronized (log) {
                        try {
                            File file = log.file;
                            if (!file.isFile()) {
                                file = null;
                            }
                            if (file != null) {
                                result = FileTexts.readText(file);
                            }
                            if (result == null) {
                                result = "";
                            }
                        } catch (Throwable e) {
                            result = ResultFactory.failure(e);
                        }
                        events = (String) (result instanceof Failure ? "" : result);
                    }
                    return events;
                }
            default:
                {
                    DiagnosticLog log = ((AppViewModel) this.receiver).container.diagnosticLog;
                    synchronized (log) {
                        // Reached by kind 28 and any other kind without its own case. Deletes the
                        // file and resets the count under the same lock.
                        log.file.delete();
                        log.eventCount = 0;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
