package unnamed;

import android.view.inputmethod.InputConnection;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.lang.invoke.VarHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One adapter serves several two-argument callbacks. kind picks the branch, and receiver must have
 * the type that branch casts it to.
 */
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
                ContinuationRef continuation = (ContinuationRef) p2;
                Object result = ((SuspendHandler) this.receiver).onText(text, continuation);
                // The suspend marker is passed through so the caller suspends. Any other result
                // collapses to Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                long value = ((Number) arg1).longValue();
                ContinuationRef continuation = (ContinuationRef) p2;
                // The handler's result is returned as is, including the suspend marker.
                return ((SuspendHandler) this.receiver).onTime(value, continuation);
            }
            case 2: {
                FocusStateValue old = (FocusStateValue) arg1;
                FocusStateValue current = (FocusStateValue) p2;
                PinnableFocusNode node = (PinnableFocusNode) this.receiver;
                // Detached nodes are skipped. Only a real change in focus acts, so a repeated
                // update with the same state never pins or releases twice.
                if (node.isAttached) {
                    boolean new_check = current.isFocused();
                    if (new_check != old.isFocused()) {
                        if (new_check) {
                            ObjectRef ref = new ObjectRef();
                            LambdaBlock block = new LambdaBlock((byte) 18);
                            block.first = ref;
                            block.second = node;
                            // Orders the field stores on block before it is handed to
                            // observeReads.
                            VarHandle.storeStoreFence();
                            // Afterwards ref.element holds the handle to pin, or null when there
                            // is nothing to pin.
                            ObserverNodes.observeReads(node, block);
                            PinHandle pinned = null;
                            PinHandle handle = (PinHandle) ref.element;
                            if (handle != null) {
                                handle.pin();
                                pinned = handle;
                            }
                            node.pinHandle = pinned;
                        } else {
                            // On focus loss, the pin taken on gain is released and cleared, so a
                            // later loss cannot release it again.
                            PinHandle handle = node.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinHandle = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FocusStateValue old = (FocusStateValue) arg1;
                FocusStateValue current = (FocusStateValue) p2;
                FocusableNode node = (FocusableNode) this.receiver;
                if (node.isAttached) {
                    boolean new_check = current.isFocused();
                    if (new_check != old.isFocused()) {
                        // The callback gets the new focus value before any pinning, bounds or
                        // interaction events.
                        UnaryFunction onFocusChanged = node.onFocusChange;
                        if (onFocusChanged != null) {
                            onFocusChanged.invoke(new_check);
                        }
                        if (new_check) {
                            // Started UNDISPATCHED, so the setup begins running inside this call
                            // before the rest of this branch.
                            CoroutineUtils.launch(node.getCoroutineScope(), null, StartMode.UNDISPATCHED, new SetupAction(node, null, (byte) 3), 1);
                            ObjectRef ref = new ObjectRef();
                            LambdaBlock block = new LambdaBlock((byte) 20);
                            block.first = ref;
                            block.second = node;
                            VarHandle.storeStoreFence();
                            ObserverNodes.observeReads(node, block);
                            PinHandle handle = (PinHandle) ref.element;
                            if (handle != null) {
                                handle.pin();
                            }
                            node.pinHandle = handle;
                            CoordinatesHolder holder = node.layoutHolder;
                            // On gain, bounds are reported only when the layout coordinates are
                            // attached. On loss they are always reported.
                            if (holder != null && holder.getNode().isAttached) {
                                node.notifyFocusedBounds();
                            }
                        } else {
                            PinHandle handle = node.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinHandle = null;
                            node.notifyFocusedBounds();
                        }
                        // Semantics are invalidated on every focus change, gained or lost.
                        SemanticsInvalidator.invalidate(node);
                        InteractionSource source = node.interactionSource;
                        if (source != null) {
                            FocusInteraction previous = node.focusInteraction;
                            if (new_check) {
                                // A leftover interaction is closed before a new one starts, so
                                // this node never leaves two focus interactions open on the
                                // source.
                                if (previous != null) {
                                    node.emit(source, new SourceHolder(previous));
                                    node.focusInteraction = null;
                                }
                                FocusInteraction started = new FocusInteraction();
                                node.emit(source, started);
                                node.focusInteraction = started;
                            } else if (previous != null) {
                                node.emit(source, new SourceHolder(previous));
                                node.focusInteraction = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UnaryFunction block = (UnaryFunction) arg1;
                ContinuationRef continuation = (ContinuationRef) p2;
                return TaskScheduler.run((ScheduledSource) this.receiver, block, continuation);
            }
            case 5: {
                String word = (String) arg1;
                boolean replaceCurrent = (Boolean) p2;
                // word must be non-null; getClass throws NullPointerException on null.
                word.getClass();
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) this.receiver;
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                InputConnection connection = service.getCurrentInputConnection();
                // Without an input connection nothing happens, including no refresh.
                if (connection != null) {
                    // The pending refresh is cancelled before the text is edited.
                    service.pendingRefresh.cancel();
                    Object afterResult;
                    try {
                        // Reads up to 32 characters after the cursor. A null result or a thrown
                        // error both end up as an empty string.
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
                        afterResult = SharedHelpers.createFailure(e);
                    }
                    String after = (String) (afterResult instanceof FailureValue ? "" : afterResult);
                    if (replaceCurrent) {
                        // Composing text is finished first, so the text read and deleted below is
                        // committed text.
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
                            beforeResult = SharedHelpers.createFailure(e);
                        }
                        // A null span means nothing is deleted. Otherwise after is trimmed by
                        // afterLength. For example, "lo world" with afterLength 2 becomes "
                        // world", so the check below sees what follows the removed part.
                        DeletionSpan span = WordBoundaries.findWordSpan((String) (beforeResult instanceof FailureValue ? "" : beforeResult), after);
                        if (span != null) {
                            int afterLength = span.afterLength;
                            connection.deleteSurroundingText(span.beforeLength, afterLength);
                            after = after.substring(afterLength);
                        }
                    }
                    PatternHolder pattern = WordBoundaries.PATTERN;
                    // A space is appended when nothing follows the cursor or the next character is
                    // a word character. A position of 1 puts the cursor after the committed text.
                    connection.commitText(after.length() == 0 || WordBoundaries.isWordChar(after.charAt(0)) ? word.concat(" ") : word,
                            1);
                    // Keyboard state and suggestions are refreshed only after the commit.
                    service.suggestionPending = false;
                    service.refreshKeyboardState();
                    service.refreshSuggestions();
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
                // The commit itself runs later, inside the service's scope.
                service.runInScope(new CommitTextBlock(service, text, flag, null));
                return Unit.INSTANCE;
            }
            case 7: {
                String first = (String) arg1;
                String second = (String) p2;
                first.getClass();
                second.getClass();
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) this.receiver;
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                // Launches only when suggestions are enabled, ready and not busy. Otherwise the
                // pair is dropped.
                if (((VocaPhoneSettings) service.settings.getValue()).suggestionsEnabled && service.getSuggestionState().ready && !service.getSuggestionState().busy) {
                    CoroutineUtils.launch(service.serviceScope, null, null, new TextPairBlock(service, first, second, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            // Every kind above 7 lands here and forwards the pair to onTextPair.
            default: {
                String first = (String) arg1;
                String second = (String) p2;
                first.getClass();
                second.getClass();
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) this.receiver;
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                service.onTextPair(first, second);
                return Unit.INSTANCE;
            }
        }
    }
}
