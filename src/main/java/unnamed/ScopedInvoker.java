/*
 * A function reference whose kind byte selects one of several two-argument behaviours bound to the
 * receiver given to the constructor. Kinds 0, 1 and 4 forward to suspending calls. Kinds 2 and 3
 * react to a focus transition on a node by pinning or releasing a handle, and kind 3 also runs the
 * focus callback, refreshes semantics and emits focus interactions. The remaining kinds act on the
 * input method service: they commit a chosen word, hand text to a commit block, or pass a text
 * pair on to suggestion work.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScopedInvoker extends FunctionReferenceImpl implements BinaryFunction {
    public final byte kind;

    public ScopedInvoker(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object arg1 = obj;
        Object p2 = obj2;
        switch (this.kind) {
            case 0: {
                String text = (String) arg1;
                Continuation continuation = (Continuation) p2;
                Object result = OtherVersion.call(this.receiver, "onText", text, continuation);
                // A suspension marker must be passed back unchanged so that the caller suspends;
                // any completed result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                // The first argument may be any Number and is converted to long before readLong is
                // called.
                long value = ((Number) arg1).longValue();
                Continuation continuation = (Continuation) p2;
                return ((Translator) this.receiver).readLong(value, continuation);
            }
            case 2: {
                FocusState old = (FocusState) arg1;
                FocusState current = (FocusState) p2;
                Object node = this.receiver;
                // Nothing happens on a detached node, or when the old and new states agree on
                // focus.
                if ((Boolean) OtherVersion.field(node, "isAttached")) {
                    boolean new_check = current.isFocused();
                    if (new_check != old.isFocused()) {
                        if (new_check) {
                            ObjectRef ref = new ObjectRef();
                            Object block = OtherVersion.construct("unnamed.LambdaBlock", (byte) 18);
                            OtherVersion.set(block, "first", ref);
                            OtherVersion.set(block, "second", node);
                            // The fence publishes the block's two fields before observeReads
                            // receives the block.
                            VarHandle.storeStoreFence();
                            // Afterwards ref.value holds the handle to pin, or null when there
                            // is nothing to pin.
                            OtherVersion.callStatic("unnamed.ObserverNodes", "observeReads", node, block);
                            Object pinned = null;
                            Object handle = ref.value;
                            if (handle != null) {
                                OtherVersion.call(handle, "pin");
                                pinned = handle;
                            }
                            // The node keeps the pinned handle so that a later loss of focus can
                            // release it.
                            OtherVersion.set(node, "pinHandle", pinned);
                        } else {
                            // On focus loss the stored handle is released and then cleared, so the
                            // same handle is never released twice.
                            Object handle = OtherVersion.field(node, "pinHandle");
                            if (handle != null) {
                                OtherVersion.call(handle, "release");
                            }
                            OtherVersion.set(node, "pinHandle", null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FocusState old = (FocusState) arg1;
                FocusState current = (FocusState) p2;
                Object node = this.receiver;
                if ((Boolean) OtherVersion.field(node, "isAttached")) {
                    boolean new_check = current.isFocused();
                    if (new_check != old.isFocused()) {
                        // The focus-change callback, if set, runs first with the new focused flag,
                        // before any pinning or interaction updates.
                        UnaryFunction onFocusChanged = (UnaryFunction) OtherVersion.field(node, "onFocusChange");
                        if (onFocusChanged != null) {
                            onFocusChanged.invoke(new_check);
                        }
                        if (new_check) {
                            // An UNDISPATCHED launch runs the setup action's body in the current
                            // thread until its first suspension, before the pinning below.
                            CoroutineUtils.launch((CoroutineScope) OtherVersion.call(node, "getCoroutineScope"), null, CoroutineStart.UNDISPATCHED, new SetupAction(node, null, (byte) 3), 1);
                            ObjectRef ref = new ObjectRef();
                            Object block = OtherVersion.construct("unnamed.LambdaBlock", (byte) 20);
                            OtherVersion.set(block, "first", ref);
                            OtherVersion.set(block, "second", node);
                            VarHandle.storeStoreFence();
                            OtherVersion.callStatic("unnamed.ObserverNodes", "observeReads", node, block);
                            Object handle = ref.value;
                            if (handle != null) {
                                OtherVersion.call(handle, "pin");
                            }
                            OtherVersion.set(node, "pinHandle", handle);
                            Object holder = OtherVersion.field(node, "layoutHolder");
                            // Gaining focus reports focused bounds only when a layout holder
                            // exists and its node is attached; losing focus always reports them.
                            if (holder != null && (Boolean) OtherVersion.field(OtherVersion.call(holder, "getNode"), "isAttached")) {
                                OtherVersion.call(node, "notifyFocusedBounds");
                            }
                        } else {
                            Object handle = OtherVersion.field(node, "pinHandle");
                            if (handle != null) {
                                OtherVersion.call(handle, "release");
                            }
                            OtherVersion.set(node, "pinHandle", null);
                            OtherVersion.call(node, "notifyFocusedBounds");
                        }
                        // Semantics are invalidated on every real focus change, whether focus is
                        // gained or lost.
                        SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
                        Object source = OtherVersion.field(node, "interactionSource");
                        // Interactions are emitted only when an interaction source is set. Gaining
                        // focus first ends any outstanding Focus with an Unfocus, then emits a new
                        // Focus and remembers it. Losing focus emits an Unfocus for the remembered
                        // Focus and clears it, so each Focus is paired with at most one Unfocus.
                        if (source != null) {
                            FocusInteraction.Focus previous = (FocusInteraction.Focus) OtherVersion.field(node, "focusInteraction");
                            if (new_check) {
                                if (previous != null) {
                                    OtherVersion.call(node, "emit", source, new FocusInteraction.Unfocus(previous));
                                    OtherVersion.set(node, "focusInteraction", null);
                                }
                                FocusInteraction.Focus started = new FocusInteraction.Focus();
                                OtherVersion.call(node, "emit", source, started);
                                OtherVersion.set(node, "focusInteraction", started);
                            } else if (previous != null) {
                                OtherVersion.call(node, "emit", source, new FocusInteraction.Unfocus(previous));
                                OtherVersion.set(node, "focusInteraction", null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UnaryFunction block = (UnaryFunction) arg1;
                Continuation continuation = (Continuation) p2;
                return OtherVersion.callStatic("unnamed.TaskScheduler", "run", this.receiver, block, continuation);
            }
            case 5: {
                String word = (String) arg1;
                boolean replaceCurrent = (Boolean) p2;
                // getClass serves only as a null check on the word.
                word.getClass();
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) this.receiver;
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                InputConnection connection = service.getCurrentInputConnection();
                // Without an active input connection, the whole commit is skipped and Unit is
                // returned.
                if (connection != null) {
                    // Any pending refresh is cancelled before the text is read and edited.
                    OtherVersion.call(OtherVersion.field(service, "pendingRefresh"), "cancel");
                    Object afterResult;
                    try {
                        // Reads up to 32 characters after the cursor. A null read becomes an empty
                        // string, and a thrown error becomes a failure result, which is also
                        // treated as empty below.
                        CharSequence textAfterCursor = connection.getTextAfterCursor(32, 0);
                        if (textAfterCursor != null) {
                            afterResult = textAfterCursor.toString();
                        } else {
                            afterResult = null;
                        }
                        if (afterResult == null) {
                            afterResult = "";
                        }
                    } catch (Throwable e) {
                        afterResult = ResultKt.createFailure(e);
                    }
                    String after = (String) (afterResult instanceof Result.Failure ? "" : afterResult);
                    // With replaceCurrent set, composing is finished and the word at the cursor is
                    // located from up to 32 characters on each side; the text before the cursor is
                    // read with the same null and failure handling.
                    if (replaceCurrent) {
                        connection.finishComposingText();
                        Object beforeResult = null;
                        try {
                            CharSequence textBeforeCursor = connection.getTextBeforeCursor(32, 0);
                            if (textBeforeCursor != null) {
                                beforeResult = textBeforeCursor.toString();
                            }
                            if (beforeResult == null) {
                                beforeResult = "";
                            }
                        } catch (Throwable e) {
                            beforeResult = ResultKt.createFailure(e);
                        }
                        Object span = OtherVersion.callStatic("unnamed.WordBoundaries", "findWordSpan", (String) (beforeResult instanceof Result.Failure ? "" : beforeResult), after);
                        if (span != null) {
                            int afterLength = (Integer) OtherVersion.field(span, "afterLength");
                            // The span's two lengths delete the text around the cursor, and after
                            // is trimmed by afterLength so that it again starts at the cursor; for
                            // example, after "lo world" with afterLength 2 becomes " world".
                            connection.deleteSurroundingText((Integer) OtherVersion.field(span, "beforeLength"), afterLength);
                            after = after.substring(afterLength);
                        }
                    }
                    Object pattern = OtherVersion.staticField("unnamed.WordBoundaries", "PATTERN");
                    // A space is appended when nothing follows the cursor or when isWordChar holds
                    // for the next character; otherwise the word is committed as is. With a
                    // position of 1, the cursor lands after the inserted text, so word "hi" with
                    // after empty commits "hi ".
                    connection.commitText(after.length() == 0 || (Boolean) OtherVersion.callStatic("unnamed.WordBoundaries", "isWordChar", after.charAt(0)) ? word.concat(" ") : word,
                            1);
                    // Clears the pending-suggestion flag, then refreshes keyboard state before
                    // suggestions.
                    OtherVersion.set(service, "suggestionPending", false);
                    OtherVersion.call(service, "refreshKeyboardState");
                    OtherVersion.call(service, "refreshSuggestions");
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) arg1;
                boolean flag = (Boolean) p2;
                text.getClass();
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) this.receiver;
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                service.getClass();
                // Passes a CommitTextBlock built from the service, the text and the flag to
                // runInScope, and returns Unit without waiting for it.
                OtherVersion.call(service, "runInScope", OtherVersion.construct("unnamed.CommitTextBlock", service, text, flag, null));
                return Unit.INSTANCE;
            }
            case 7: {
                String first = (String) arg1;
                String second = (String) p2;
                first.getClass();
                second.getClass();
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) this.receiver;
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                // Suggestion work is launched only when suggestions are enabled in settings and
                // the suggestion state is ready and not busy; otherwise the pair is dropped.
                if (((VocaPhoneSettings) OtherVersion.call(OtherVersion.field(service, "settings"), "getValue")).suggestionsEnabled && (Boolean) OtherVersion.field(OtherVersion.call(service, "getSuggestionState"), "ready") && !(Boolean) OtherVersion.field(OtherVersion.call(service, "getSuggestionState"), "busy")) {
                    CoroutineUtils.launch((CoroutineScope) OtherVersion.field(service, "serviceScope"), null, null, (Function2) OtherVersion.construct("unnamed.TextPairBlock", service, first, second, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            // Every other kind checks both strings for null and passes them straight to
            // onTextPair.
            default: {
                String first = (String) arg1;
                String second = (String) p2;
                first.getClass();
                second.getClass();
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) this.receiver;
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                OtherVersion.call(service, "onTextPair", first, second);
                return Unit.INSTANCE;
            }
        }
    }
}
