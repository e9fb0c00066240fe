/*
 * Runs one of many no-argument actions against a bound receiver, chosen by the label stored at
 * construction. invokeSuspend casts the receiver to the type its label expects, so a receiver of
 * another type makes the cast throw ClassCastException. The actions publish a content capture
 * session, deliver pending focus events, cancel downloads and jobs, send dictation service
 * intents, read or clear a text file under its lock, close a connection, build ClientInfo, and
 * drive input method actions. Several labels share identical bodies, and any unlisted label runs
 * cancelListening.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.cytavex.vocaphone.dictation.DictationService;
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.Result;

public final class NoArgReference extends BoundFunctionReference implements NoArgFunction {
    /**
     * Selects the branch taken by invokeSuspend and stays fixed for the lifetime of the reference.
     */
    public final int label;

    /**
     * Forwards arity, flags, owner, receiver, name and signature to BoundFunctionReference in that
     * order, which differs from this constructor's own parameter order.
     */
    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int label) {
        super(arity, flags, owner, receiver, name, signature);
        this.label = label;
    }

    @Override
    public final Object invokeSuspend() {
        switch (label) {
            case 0:
                View view = (View) receiver;
                // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, marking the view as important for
                // content capture.
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession == null) {
                    // Without a session there is nothing to wrap, so the caller gets null instead
                    // of a holder.
                    return null;
                }
                CaptureSessionHolder sessionHolder = new CaptureSessionHolder(10);
                sessionHolder.session = contentCaptureSession;
                sessionHolder.view = view;
                // The store-store fence orders the writes to session and view before any later
                // store, such as one that publishes sessionHolder to another thread.
                VarHandle.storeStoreFence();
                return sessionHolder;
            case 1:
                return ((ValueSource) receiver).produce();
            case 2:
                FocusInvalidator invalidator = (FocusInvalidator) receiver;
                ObjectHashSet focusTargetNodes = invalidator.focusTargetNodes;
                ObjectHashSet focusEventNodes = invalidator.focusEventNodes;
                FocusController focusController = invalidator.focusController;
                FocusTarget activeTarget = focusController.activeFocusTarget();
                // Mask compared with each metadata word below; a word whose test result matches it
                // is skipped without visiting its slots.
                long highBits = -9187201950435737472L;
                if (activeTarget == null) {
                    // every listener still pending loses focus
                    Object[] elements = focusEventNodes.elements;
                    long[] metadata = focusEventNodes.metadata;
                    // Each metadata word covers eight slots; with fewer than two words lastGroup
                    // is negative and nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & highBits) != highBits) {
                                // Eight slots for every group before lastGroup and seven for
                                // lastGroup: with lastGroup 2, group 0 gives ~(-2) = 1, 1 >>> 31 =
                                // 0, so 8; group 2 gives ~0 = -1, -1 >>> 31 = 1, so 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte is this slot's control byte; a value below 128
                                    // marks an occupied slot, whose element sits at (group << 3) +
                                    // slot, e.g. slot 3 of group 2 is elements[19].
                                    if ((255 & word) < 128) {
                                        ((FocusEventListenerNode) elements[(group << 3) + slot]).onFocusEvent(FocusStateValue.Inactive);
                                    }
                                    // Shifting by one byte brings the next slot's control byte
                                    // into the low position that the 255 mask reads.
                                    word >>= 8;
                                }
                                // Only lastGroup yields fewer than eight slots, so this ends the
                                // scan after the final group.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // Only a target still pending in focusTargetNodes is invalidated before its
                    // state is read.
                    if (focusTargetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStateValue focusState = activeTarget.getFocusState();
                    if (!activeTarget.node.isAttached) {
                        StateErrors.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNodeBase current = activeTarget.node;
                    LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(activeTarget);
                    // the nearest focus target passes its own state, outer ones report ActiveParent
                    int focusTargetCount = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate child kinds share no bit with 5120 are
                        // passed over without walking their node chain.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 5120) != 0) {
                            while (current != null) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    // Counting nodes with the 1024 kind bit means listeners up to
                                    // and on the first such node get focusState, while those past
                                    // a second one get ActiveParent.
                                    if ((kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    // Only listeners still pending in focusEventNodes are notified
                                    // during the walk.
                                    if (current instanceof FocusEventListenerNode && focusEventNodes.contains(current)) {
                                        if (focusTargetCount <= 1) {
                                            ((FocusEventListenerNode) current).onFocusEvent(focusState);
                                        } else {
                                            ((FocusEventListenerNode) current).onFocusEvent(FocusStateValue.ActiveParent);
                                        }
                                        // Removing the notified listener keeps the sweep below
                                        // from also sending it Inactive.
                                        focusEventNodes.remove(current);
                                    }
                                }
                                // Moves toward the root within this layout node's chain until
                                // parent is null.
                                current = current.parent;
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        NodeChainList chain;
                        // Continues from the tail of the parent layout node's chain; the walk ends
                        // when parentNode returns null.
                        current = (layoutNode == null || (chain = layoutNode.nodes) == null) ? null : chain.tail;
                    }
                    // listeners not reached above lose focus
                    Object[] elements = focusEventNodes.elements;
                    long[] metadata = focusEventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Same group scan as the one for a null target, written with the skip
                            // branch first.
                            if ((((~word) << 7) & word & highBits) == highBits) {
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            } else {
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        ((FocusEventListenerNode) elements[(group << 3) + slot]).onFocusEvent(FocusStateValue.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                } else if (group == lastGroup) {
                                    break;
                                } else {
                                    group++;
                                }
                            }
                        }
                    }
                }
                // Focus is reset when nothing holds focus or the root node reports Inactive.
                if (focusController.activeFocusTarget() == null || focusController.rootFocusNode.getFocusState() == FocusStateValue.Inactive) {
                    focusController.resetFocus();
                }
                // Both pending sets are emptied whichever branch ran, including a target that is
                // not attached, and the scheduled flag is cleared last.
                focusTargetNodes.clear();
                focusEventNodes.clear();
                invalidator.invalidationScheduled = false;
                return Unit.INSTANCE;
            case 3:
                return FocusTarget.resolve(((FocusTargetHost) receiver).targetNode);
            case 4:
                MainViewModel viewModel = (MainViewModel) receiver;
                ModelDownloader modelDownloader = viewModel.container.modelDownloader;
                // Only cancel is called on the task; currentTask itself keeps its value.
                DownloadTask activeTask = (DownloadTask) modelDownloader.currentTask.get();
                if (activeTask != null) {
                    activeTask.cancel();
                }
                // getAndSet(null) takes the job and clears the field in one call, so a later run
                // finds null and skips cancel.
                PendingJob downloadJob = (PendingJob) modelDownloader.downloadJob.getAndSet(null);
                if (downloadJob != null) {
                    downloadJob.cancel(null);
                }
                RunningJob sendJob = viewModel.sendJob;
                if (sendJob != null) {
                    sendJob.cancel(null);
                }
                // Dropping the reference means the next run finds no send job to cancel; label 18
                // repeats this whole body.
                viewModel.sendJob = null;
                return Unit.INSTANCE;
            case 5:
                // Labels 5, 15 and 21 make the same call, as do 6, 16 and 22, 7, 17 and 23, and 8
                // and 14.
                return ((MainViewModel) receiver).buildFirstOpenEvent();
            case 6:
                return ((MainViewModel) receiver).pendingCount();
            case 7:
                return ((MainViewModel) receiver).describeStats();
            case 8:
                ((MainViewModel) receiver).retryConnection();
                return Unit.INSTANCE;
            case 9:
                AppViewModel startingModel = (MainViewModel) receiver;
                int startingId = DictationService.DEFAULT_ID;
                Application application = startingModel.application;
                // getClass() only serves to throw NullPointerException when application is null,
                // before the launch.
                application.getClass();
                DictationLauncher.start(application, DictationSource.COMPANION_APP);
                return Unit.INSTANCE;
            case 10:
                AppViewModel finishingModel = (MainViewModel) receiver;
                int finishingId = DictationService.DEFAULT_ID;
                Context context = finishingModel.application;
                context.getClass();
                // DictationService receives the FINISH action; label 12 sends CANCEL the same way.
                context.startService(new Intent(context, (Class<?>) DictationService.class).setAction("com.cytavex.vocaphone.FINISH"));
                return Unit.INSTANCE;
            case 11:
                ((MainViewModel) receiver).maybeRequestRefresh();
                return Unit.INSTANCE;
            case 12:
                AppViewModel cancellingModel = (MainViewModel) receiver;
                Context cancelContext = cancellingModel.application;
                int cancellingId = DictationService.DEFAULT_ID;
                cancelContext.getClass();
                cancelContext.startService(new Intent(cancelContext, (Class<?>) DictationService.class).setAction("com.cytavex.vocaphone.CANCEL"));
                return Unit.INSTANCE;
            case 13:
                ((MainViewModel) receiver).container.syncScheduler.schedule();
                return Unit.INSTANCE;
            case 14:
                ((MainViewModel) receiver).retryConnection();
                return Unit.INSTANCE;
            case 15:
                return ((MainViewModel) receiver).buildFirstOpenEvent();
            case 16:
                return ((MainViewModel) receiver).pendingCount();
            case 17:
                return ((MainViewModel) receiver).describeStats();
            case 18:
                MainViewModel closingViewModel = (MainViewModel) receiver;
                ModelDownloader closingDownloader = closingViewModel.container.modelDownloader;
                DownloadTask closingTask = (DownloadTask) closingDownloader.currentTask.get();
                if (closingTask != null) {
                    closingTask.cancel();
                }
                PendingJob closingDownloadJob = (PendingJob) closingDownloader.downloadJob.getAndSet(null);
                if (closingDownloadJob != null) {
                    closingDownloadJob.cancel(null);
                }
                RunningJob closingSendJob = closingViewModel.sendJob;
                if (closingSendJob != null) {
                    closingSendJob.cancel(null);
                }
                closingViewModel.sendJob = null;
                return Unit.INSTANCE;
            case 19:
                TextFileStore textStore = ((MainViewModel) receiver).container.fileStore;
                Object result = null;
                String text;
                // Locking the store keeps this read from interleaving with the delete in label 20,
                // which holds the same monitor.
                synchronized (textStore) {
                    try {
                        File file = textStore.file;
                        // A missing path or a directory leaves result null, which becomes the
                        // empty string.
                        if (!file.isFile()) {
                            file = null;
                        }
                        if (file != null) {
                            result = FileKt.readText(file);
                        }
                        if (result == null) {
                            result = "";
                        }
                    } catch (Throwable e) {
                        // A read failure is wrapped, and the instanceof check below turns a
                        // Result.Failure into the empty string.
                        result = SignalUtils.wrapError(e);
                    }
                    text = (String) (result instanceof Result.Failure ? "" : result);
                }
                return text;
            case 20:
                TextFileStore storeToClear = ((MainViewModel) receiver).container.fileStore;
                synchronized (storeToClear) {
                    // Deletion and the entryCount reset happen together under the store's monitor,
                    // so a read in label 19 sees either the old text or none.
                    storeToClear.file.delete();
                    storeToClear.entryCount = 0;
                }
                return Unit.INSTANCE;
            case 21:
                return ((MainViewModel) receiver).buildFirstOpenEvent();
            case 22:
                return ((MainViewModel) receiver).pendingCount();
            case 23:
                return ((MainViewModel) receiver).describeStats();
            case 24:
                ConnectionController controller = (ConnectionController) receiver;
                TaskScope coroutineScope = controller.coroutineScope;
                // Each late-initialized field is checked before use, and the helper is given the
                // field's name.
                if (coroutineScope == null) {
                    PropertyChecks.throwUninitialized("coroutineScope");
                    throw null;
                }
                // The coroutine scope is cancelled before disconnecting, then the connection and
                // any database are closed in that order.
                DictationPanel.cancelScope(coroutineScope, null);
                controller.disconnect();
                ConnectionManager connectionManager = controller.connectionManager;
                if (connectionManager == null) {
                    PropertyChecks.throwUninitialized("connectionManager");
                    throw null;
                }
                ((ClosableConnection) connectionManager.connection).close();
                SupportDatabase supportDatabase = (SupportDatabase) connectionManager.database;
                // The database is optional; a null one is skipped.
                if (supportDatabase != null) {
                    supportDatabase.close();
                }
                return Unit.INSTANCE;
            case 25:
                ((DeviceInfoProvider) receiver).getClass();
                Object companion = ClientInfo.Companion;
                String language = Locale.getDefault().getLanguage();
                Locale locale = Locale.ROOT;
                String languageCode = language.toLowerCase(locale);
                languageCode.getClass();
                // A code that is not two or three lowercase ASCII letters, such as an empty
                // language, falls back to "und".
                if (!Pattern.compile("[a-z]{2,3}").matcher(languageCode).matches()) {
                    languageCode = "und";
                }
                String release = Build.VERSION.RELEASE;
                // A null release is treated as empty, then the trimmed text is cut at '.' by
                // StringUtils.beforeChar.
                String versionPart = StringUtils.beforeChar(StringUtils.trimmed(release == null ? "" : release).toString(), '.');
                StringBuilder digits = new StringBuilder();
                int partLength = versionPart.length();
                int index = 0;
                // Keeps only digit characters, so a part of "12L" yields "12".
                while (index < partLength) {
                    char ch = versionPart.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                    index++;
                }
                String versionDigits = digits.toString();
                // A part with no digits at all becomes "0".
                if (versionDigits.length() == 0) {
                    versionDigits = "0";
                }
                return new ClientInfo(languageCode, versionDigits, "0.2.1");
            case 26:
                VocaPhoneInputMethodService micService = (VocaPhoneInputMethodService) receiver;
                int micDefault = VocaPhoneInputMethodService.DEFAULT_INT;
                micService.handleMicPress();
                return Unit.INSTANCE;
            case 27:
                VocaPhoneInputMethodService candidateService = (VocaPhoneInputMethodService) receiver;
                int candidateDefault = VocaPhoneInputMethodService.DEFAULT_INT;
                ObservableState candidateState = candidateService.candidateState;
                // A pending candidate is applied once: its text becomes the composing text,
                // suggestions are fetched for it, and the state is set to null so it is not
                // reused.
                CandidateSelection candidate = (CandidateSelection) candidateState.getValue();
                if (candidate != null) {
                    candidateService.pendingComposingText = candidate.text;
                    candidateService.fetchSuggestions(new ComposingTextLambda(candidateService, candidateService.pendingComposingText, null, 1));
                    candidateState.setValue(null);
                }
                return Unit.INSTANCE;
            case 28:
                VocaPhoneInputMethodService suggestionService = (VocaPhoneInputMethodService) receiver;
                int suggestionDefault = VocaPhoneInputMethodService.DEFAULT_INT;
                suggestionService.getClass();
                suggestionService.fetchSuggestions(new ServiceLambda(suggestionService, null, 3));
                return Unit.INSTANCE;
            // Any label above 28 or below 0 reaches this branch.
            default:
                VocaPhoneInputMethodService cancelService = (VocaPhoneInputMethodService) receiver;
                int cancelDefault = VocaPhoneInputMethodService.DEFAULT_INT;
                cancelService.cancelListening();
                return Unit.INSTANCE;
        }
    }
}
