/*
 * Runs one of twelve teardown routines, picked by the type byte fixed at construction, against the
 * object stored in target. Callers create the runnable with a type code and then assign target,
 * and run() casts target to the class that branch expects, so a mismatched pair throws
 * ClassCastException. Most branches release a resource and then clear the reference or flag that
 * pointed at it, so state is already reset when the owner next looks at it.
 */
package unnamed;

import android.view.ActionMode;

import com.cytavex.vocaphone.R;
import kotlinx.coroutines.CancellableContinuation;

public final class CleanupRunnable implements CleanupAction {
    /**
     * Branch selector; values 0 to 10 have their own cases and every other byte value, including
     * negatives, falls to the default branch.
     */
    public final byte type;
    /**
     * Must be set before run(); it is cast without a null check, so a null target fails at the
     * first field access or call.
     */
    public Object target;

    public CleanupRunnable(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ActivityLauncher activityLauncher = ((LauncherHolder) this.target).launcher;
                if (activityLauncher != null) {
                    // Unregisters by the launcher's own key from the registry that created it, so
                    // only that launcher's entry is dropped.
                    activityLauncher.registry.unregister(activityLauncher.key);
                } else {
                    ErrorLog.fail("Launcher has not been initialized");
                }
                return;
            case 1:
                DialogWrapper dialogWrapper = (DialogWrapper) this.target;
                dialogWrapper.dismiss();
                dialogWrapper.holder.dispose();
                return;
            case 2:
                // Order matters: the content is disposed and the lifecycle-owner tag cleared
                // before the view is detached from the window manager immediately.
                ComposeViewHost composeViewHost = (ComposeViewHost) this.target;
                composeViewHost.dispose();
                composeViewHost.setTag(R.id.view_tree_lifecycle_owner, null);
                composeViewHost.windowManager.removeViewImmediate(composeViewHost);
                return;
            case 3:
                ActionModeSession actionModeSession = (ActionModeSession) this.target;
                FontFamilyStyle fontFamilyStyle = actionModeSession.style;
                // The style's handle may be absent; it is disposed only when set, but reset() runs
                // either way.
                Disposable disposable2 = fontFamilyStyle.handle;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                fontFamilyStyle.reset();
                ActionMode actionMode = actionModeSession.mode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // The mode is cleared even when it was already null, leaving the session ready for
                // a new action mode.
                actionModeSession.mode = null;
                return;
            case 4:
                // Reads the channel holder's current state value; a null value means nothing is
                // open, so the branch returns without work.
                ChannelCloseable channelCloseable = (ChannelCloseable) ((ChannelHolder) this.target).channelState.getValue();
                if (channelCloseable != null) {
                    channelCloseable.close();
                    return;
                }
                return;
            case 5:
                CancellableContinuation cancellableContinuation = ((RetryController) this.target).continuation;
                if (cancellableContinuation != null) {
                    // Cancels the pending continuation with a null cause, so the suspended caller
                    // sees a plain cancellation.
                    cancellableContinuation.cancel(null);
                    return;
                }
                return;
            case 6:
                ((PrefetchTarget) this.target).stop();
                return;
            case 7:
                ((ListenerHolder) this.target).listener = null;
                return;
            case 8:
                ReaderHolder readerHolder = (ReaderHolder) this.target;
                QrReader qrReader = readerHolder.reader;
                if (qrReader != null) {
                    // Clears the reader's failed flag before dropping the holder's reference to
                    // it.
                    qrReader.failed = false;
                }
                readerHolder.reader = null;
                return;
            case 9:
                PendingTask pendingTask = (PendingTask) this.target;
                // Marks the task cancelled and zeroes its count before unlinking it from the
                // owner's queue, then releases the chained next task and cuts the link.
                pendingTask.cancelled = true;
                pendingTask.count = 0;
                pendingTask.owner.queue.remove(pendingTask);
                PendingTask pendingTask2 = pendingTask.next;
                if (pendingTask2 != null) {
                    pendingTask2.release();
                }
                pendingTask.next = null;
                return;
            case 10:
                DismissibleDialog dismissibleDialog = (DismissibleDialog) this.target;
                dismissibleDialog.dismiss();
                dismissibleDialog.hostView.dispose();
                return;
            // Handles type 11 and any other unlisted value: dismisses, then sets the controller's
            // flag state to false.
            default:
                FlagController flagController = (FlagController) this.target;
                flagController.dismiss();
                flagController.flag.setValue(Boolean.FALSE);
                return;
        }
    }
}
