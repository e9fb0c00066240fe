/*
 * A Runnable whose kind byte picks one of three jobs on target, using flag as the input. Kind 0
 * switches a CameraSession on or off, either scheduling a pending controller start or failing a
 * waiting handler. Kind 1 stores flag on a ToggleState. Any other kind refreshes the input method
 * service's clipboard suggestion. It reads the primary clip, drops sensitive clips and clips whose
 * signature, made of timestamp and text hash, is in a 16-entry history, then sets captureState to
 * a text chip, an image chip or null, or launches a ClipboardReader coroutine.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.BaseBundle;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.io.File;
import java.lang.invoke.VarHandle;

public final class ClipboardPasteTask implements Runnable {
    /**
     * Fixed at construction; it decides both the type target is cast to and which branch of run
     * executes.
     */
    public final byte kind;
    public Object target;
    public boolean flag;

    public ClipboardPasteTask(byte b) {
        this.kind = b;
    }

    /**
     * The int kind is narrowed to a byte, so only its low eight bits choose the branch.
     */
    public ClipboardPasteTask(int kind, Object target, boolean flag) {
        this((byte) kind);
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraSession cameraSession = (CameraSession) this.target;
                boolean z = this.flag;
                // Work happens only when active actually changes, so repeating the same flag does
                // nothing.
                if (cameraSession.active != z) {
                    cameraSession.active = z;
                    if (z) {
                        if (cameraSession.pendingStart) {
                            SessionController cameraController = cameraSession.controller;
                            // Kind 1 ControllerTask aimed at the session's controller, wrapped in
                            // a one-element list and turned into a future by CoroutineIo.toFuture.
                            ControllerTask controllerTask = new ControllerTask((byte) 1);
                            controllerTask.target = cameraController;
                            // The fence orders the target write before the task is handed on to
                            // code that may run elsewhere.
                            VarHandle.storeStoreFence();
                            FutureValue future = CoroutineIo.toFuture(CollectionUtils.singletonList(controllerTask));
                            CameraCallback cameraCallback = new CameraCallback((byte) 7);
                            cameraCallback.target = cameraSession;
                            VarHandle.storeStoreFence();
                            // The kind 7 callback runs on the session's executor once the
                            // controller future completes.
                            future.addListener(cameraCallback, cameraSession.executor);
                            // Clearing pendingStart makes the start run once per activation, not
                            // on every later switch to active.
                            cameraSession.pendingStart = false;
                            return;
                        }
                        return;
                    }
                    // On deactivation a waiting handler is failed with this exception and then
                    // dropped, so it is failed once; with no handler nothing else happens.
                    ModelException modelException = new ModelException("The camera control has became inactive.");
                    Handler2 handler2 = cameraSession.handler;
                    if (handler2 != null) {
                        handler2.fail(modelException);
                        cameraSession.handler = null;
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ToggleState toggleState = (ToggleState) this.target;
                boolean z2 = this.flag;
                // flag is stored first; turning on while mode is 4 or 5 then calls
                // setActive(false) straight away.
                toggleState.active = z2;
                if (z2 && (toggleState.mode == 4 || toggleState.mode == 5)) {
                    toggleState.setActive(false);
                    return;
                }
                return;
            }
            default: {
                VocaPhoneInputMethodService vocaPhoneInputMethodService = (VocaPhoneInputMethodService) this.target;
                boolean z3 = this.flag;
                ObjectHolder clipHistory = vocaPhoneInputMethodService.preferencesLazy;
                StateCell mutableState = vocaPhoneInputMethodService.captureState;
                // A destroyed service gets no clipboard work at all, and captureState is left as
                // it was.
                if (!vocaPhoneInputMethodService.destroyed) {
                    VocaPhoneSettings vocaPhoneSettings = (VocaPhoneSettings) vocaPhoneInputMethodService.settingsState.getValue();
                    ClipboardManager clipboardManager = vocaPhoneInputMethodService.getSystemService(ClipboardManager.class);
                    ClipDescription primaryClipDescription = clipboardManager != null ? clipboardManager.getPrimaryClipDescription() : null;
                    // In the ready state the clip is only recorded (when flag is true) and the
                    // chip is cleared; otherwise a chip is worked out from the clip.
                    if (vocaPhoneInputMethodService.getKeyboardState().ready) {
                        // Remember the current clip so that it is not offered as a chip later
                        if (z3 && primaryClipDescription != null) {
                            Object copyResult;
                            if (clipboardManager != null) {
                                try {
                                    String copiedText;
                                    // Reads the first item's text and falls back to its URI
                                    // string; a missing clip or item gives null.
                                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                                    if (primaryClip != null) {
                                        ClipData.Item firstItem = primaryClip.getItemAt(0);
                                        if (firstItem != null) {
                                            CharSequence text = firstItem.getText();
                                            if (text == null || (copiedText = text.toString()) == null) {
                                                Uri uri = firstItem.getUri();
                                                copiedText = uri != null ? uri.toString() : null;
                                            }
                                        } else {
                                            copiedText = null;
                                        }
                                    } else {
                                        copiedText = null;
                                    }
                                    copyResult = copiedText;
                                } catch (Throwable th) {
                                    // A thrown error, for example from getItemAt(0) on an empty
                                    // clip, is boxed as a failure and then treated as null below.
                                    copyResult = WritingSuggestionsKt.wrapFailure(th);
                                }
                            } else {
                                copyResult = null;
                            }
                            String copiedString = (String) (copyResult instanceof FailureBox ? null : copyResult);
                            long timestamp = primaryClipDescription.getTimestamp();
                            // A clip with no text hashes to 0, so its signature depends on the
                            // timestamp alone.
                            int textHash = copiedString != null ? copiedString.hashCode() : 0;
                            ClipSignature signature = new ClipSignature();
                            signature.timestamp = timestamp;
                            signature.textHash = textHash;
                            VarHandle.storeStoreFence();
                            ClipDeque history = (ClipDeque) clipHistory.value;
                            // A signature already in the history is not added again, so the deque
                            // keeps each signature at most once.
                            if (!history.contains(signature)) {
                                history.addLast(signature);
                                // Only the 16 most recent clips are kept
                                while (history.size > 16) {
                                    history.removeFirst();
                                }
                            }
                        }
                        // The chip is cleared in the ready state whether or not flag asked for the
                        // clip to be recorded.
                        mutableState.set(null);
                    } else {
                        Object obj;
                        if (primaryClipDescription != null) {
                            try {
                                BaseBundle extras = primaryClipDescription.getExtras();
                                // The extras lookup runs inside try, so a failing description just
                                // counts as not sensitive.
                                obj = extras != null ? extras.get("android.content.extra.IS_SENSITIVE") : null;
                            } catch (Throwable th) {
                                obj = WritingSuggestionsKt.wrapFailure(th);
                            }
                        } else {
                            obj = null;
                        }
                        if (obj instanceof FailureBox) {
                            obj = null;
                        }
                        // The extra counts as sensitive when it is Boolean true, the string "true"
                        // in any letter case, or a non-zero number. For example, "TRUE" is
                        // sensitive while the integer 0, a missing extra or a failed lookup is
                        // not.
                        boolean sensitive = obj instanceof Boolean ? ((Boolean) obj).booleanValue()
                                : obj instanceof String ? ((String) obj).equalsIgnoreCase("true")
                                : obj instanceof Number && ((Number) obj).intValue() != 0;
                        if (sensitive) {
                            mutableState.set(null);
                        } else {
                            ClipData clipData = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                            Object clipItem;
                            if (clipData != null) {
                                try {
                                    clipItem = clipData.getItemAt(0);
                                } catch (Throwable th) {
                                    clipItem = WritingSuggestionsKt.wrapFailure(th);
                                }
                            } else {
                                clipItem = null;
                            }
                            ClipData.Item item = (ClipData.Item) (clipItem instanceof FailureBox ? null : clipItem);
                            if (primaryClipDescription != null) {
                                // The signature is built exactly as in the ready branch, so a clip
                                // recorded there matches here.
                                long timestamp = primaryClipDescription.getTimestamp();
                                String itemText;
                                if (item != null) {
                                    CharSequence text = item.getText();
                                    if (text == null || (itemText = text.toString()) == null) {
                                        Uri uri = item.getUri();
                                        itemText = uri != null ? uri.toString() : null;
                                    }
                                } else {
                                    itemText = null;
                                }
                                int textHash = itemText != null ? itemText.hashCode() : 0;
                                ClipSignature signature = new ClipSignature();
                                signature.timestamp = timestamp;
                                signature.textHash = textHash;
                                VarHandle.storeStoreFence();
                                // A clip that was already seen is not offered again
                                if (((ClipDeque) clipHistory.value).contains(signature)) {
                                    mutableState.set(null);
                                    return;
                                }
                            }
                            String mime = null;
                            if (primaryClipDescription != null) {
                                // Takes the first MIME type beginning with "image/"; mime stays
                                // null when there is none.
                                int mimeTypeCount = primaryClipDescription.getMimeTypeCount();
                                int i4 = 0;
                                while (true) {
                                    if (i4 >= mimeTypeCount) {
                                        break;
                                    }
                                    String mimeType = primaryClipDescription.getMimeType(i4);
                                    if (StringMatchUtils.startsWith(mimeType, "image/", false)) {
                                        mime = mimeType;
                                        break;
                                    }
                                    i4++;
                                }
                            }
                            Object obj2;
                            if (item != null) {
                                try {
                                    // coerceToText uses the service as Context to turn any item
                                    // into text; a failure becomes null.
                                    CharSequence sequence = item.coerceToText(vocaPhoneInputMethodService);
                                    obj2 = sequence != null ? sequence.toString() : null;
                                } catch (Throwable th) {
                                    obj2 = WritingSuggestionsKt.wrapFailure(th);
                                }
                            } else {
                                obj2 = null;
                            }
                            String str = (String) (obj2 instanceof FailureBox ? null : obj2);
                            // Text is trimmed, and a null result becomes "" so the next test can
                            // treat it as empty.
                            String str2 = str != null ? StringOps.trim(str).toString() : null;
                            if (str2 == null) {
                                str2 = "";
                            }
                            // Image clips whose text is only a content or file link are not treated as text
                            if (str2.length() <= 0 || mime != null
                                    && (StringMatchUtils.startsWith(str2, "content://", false) || StringMatchUtils.startsWith(str2, "file://", false))) {
                                str2 = null;
                            }
                            if (str2 != null && str2.length() != 0) {
                                // pendingLabel is updated and the kind 4 settings coroutine is
                                // launched only when history is enabled and the text differs from
                                // the last one handled, so the same text is not launched twice in
                                // a row.
                                if (vocaPhoneSettings.clipboardHistoryEnabled && !str2.equals(vocaPhoneInputMethodService.pendingLabel)) {
                                    vocaPhoneInputMethodService.pendingLabel = str2;
                                    vocaPhoneInputMethodService.launchTask(new ImeSettingsCoroutine(vocaPhoneInputMethodService, str2, null, (byte) 4));
                                }
                                // The text to hold back is pendingCommand, or else
                                // dismissedClipboardText when that is not empty.
                                String str4 = vocaPhoneInputMethodService.pendingCommand;
                                if (str4 == null) {
                                    str4 = vocaPhoneSettings.dismissedClipboardText;
                                    if (str4.length() <= 0) {
                                        str4 = null;
                                    }
                                }
                                // No chip is made when chips are off or when the clip equals the
                                // held-back text.
                                if (!vocaPhoneSettings.clipboardChipEnabled || str2.length() == 0 || str2.equals(str4)) {
                                    str2 = null;
                                }
                                Object chip = null;
                                if (str2 != null) {
                                    // The label has newlines turned into spaces, is trimmed and
                                    // keeps its first 24 characters, unless it begins with "{" or
                                    // "[", which gives "Copied JSON". For example, "hello\nworld"
                                    // becomes "hello world". The chip still holds the untouched
                                    // text.
                                    String flattened = str2.replace('\n', ' ');
                                    String trimmed = StringOps.trim(flattened).toString();
                                    String chipLabel = !StringMatchUtils.startsWith(trimmed, "{", false) && !StringMatchUtils.startsWith(trimmed, "[", false)
                                            ? StringOps.take(trimmed, 24)
                                            : "Copied JSON";
                                    chip = new ClipboardChip(chipLabel, str2, null);
                                }
                                // chip may be null here, which clears the suggestion.
                                mutableState.set(chip);
                            } else if (mime != null) {
                                // The image path needs the item's URI; without one the suggestion
                                // is cleared below.
                                Uri r6 = item != null ? item.getUri() : null;
                                if (r6 != null) {
                                    String instant = r6.toString();
                                    String label = vocaPhoneInputMethodService.pendingLabel;
                                    String imagePath;
                                    if (label != null) {
                                        String encoded = StringMatchUtils.startsWith(label, "", false) ? label : null;
                                        if (encoded != null) {
                                            ValuePair pair;
                                            if (StringMatchUtils.startsWith(encoded, "", false)) {
                                                String body = StringOps.removePrefix(encoded, "");
                                                int separator = StringOps.indexOf(body, '\u001f', 0, 6);
                                                if (separator > 0 && separator != body.length() - 1) {
                                                    String head = body.substring(0, separator);
                                                    String tail = body.substring(separator + 1);
                                                    pair = new ValuePair(head, tail);
                                                } else {
                                                    pair = null;
                                                }
                                            } else {
                                                pair = null;
                                            }
                                            if (pair != null) {
                                                imagePath = (String) pair.first;
                                                // The head is taken as a path under the app's files
                                                // directory and kept only if that file exists.
                                                if (imagePath != null) {
                                                    File filesDir = vocaPhoneInputMethodService.getFilesDir();
                                                    if (!new File(filesDir, imagePath).exists()) {
                                                        imagePath = null;
                                                    }
                                                } else {
                                                    imagePath = null;
                                                }
                                            } else {
                                                imagePath = null;
                                            }
                                        } else {
                                            imagePath = null;
                                        }
                                    } else {
                                        imagePath = null;
                                    }
                                    // When the URI matches pendingText and the saved image file
                                    // still exists, the chip is rebuilt from pendingLabel without
                                    // reading the clip again; otherwise ClipboardReader loads it.
                                    if (instant.equals(vocaPhoneInputMethodService.pendingText) && label != null && imagePath != null) {
                                        String str3 = vocaPhoneInputMethodService.pendingCommand;
                                        if (str3 == null) {
                                            str3 = vocaPhoneSettings.dismissedClipboardText;
                                            if (str3.length() <= 0) {
                                                str3 = null;
                                            }
                                        }
                                        // The same hold-back rule as for text applies to the
                                        // label.
                                        if (!vocaPhoneSettings.clipboardChipEnabled || label.length() == 0 || label.equals(str3)) {
                                            label = null;
                                        }
                                        Object chip = null;
                                        if (label != null) {
                                            ValuePair pair;
                                            if (StringMatchUtils.startsWith(label, "", false)) {
                                                String body = StringOps.removePrefix(label, "");
                                                int separator = StringOps.indexOf(body, '\u001f', 0, 6);
                                                if (separator > 0 && separator != body.length() - 1) {
                                                    String head = body.substring(0, separator);
                                                    String tail = body.substring(separator + 1);
                                                    pair = new ValuePair(head, tail);
                                                } else {
                                                    pair = null;
                                                }
                                            } else {
                                                pair = null;
                                            }
                                            String imageName = null;
                                            if (pair != null) {
                                                imageName = (String) pair.first;
                                            }
                                            // The image chip holds the whole label as its value
                                            // and the head part as its name, which is null when
                                            // the label does not split.
                                            chip = new ClipboardChip("Image", label, imageName);
                                        }
                                        mutableState.set(chip);
                                    } else {
                                        // The reader coroutine gets the MIME type, the URI both as
                                        // text and as a Uri, and the current settings, and runs in
                                        // the service's scope.
                                        CoroutineUtils.launch(vocaPhoneInputMethodService.scope, null, null, new ClipboardReader(mime, vocaPhoneInputMethodService, instant, vocaPhoneSettings, r6, null), 3);
                                    }
                                } else {
                                    mutableState.set(null);
                                }
                            } else {
                                // A clip with neither usable text nor an image MIME type clears
                                // the suggestion.
                                mutableState.set(null);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
