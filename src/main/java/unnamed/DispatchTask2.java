package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.view.textclassifier.TextClassification;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * One callback type serves many small closures: caseIndex picks the body, and first and second
 * hold its two inputs, whose expected types differ per case. A wrong pair for the chosen case
 * fails with ClassCastException when run.
 */
public final class DispatchTask2 implements ContinuationCallback {
    public Object first;
    public Object second;
    public final int caseIndex;

    public DispatchTask2(final int caseId) {
        this.caseIndex = caseId;
    }

    @Override
    public final Object run() {
        // Every Throwable from a case, checked or not, leaves run unchanged through sneakyThrow,
        // so callers see the original exception type.
        try {
            switch (this.caseIndex) {
                case 0: {
                    final Action0 action = (Action0) this.first;
                    final Object tone = ((AppSettings) this.second).dictationTone;
                    action.invoke(tone);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final Action0 action = (Action0) this.first;
                    final Object value = (String) ((MutableStateBox) this.second).getValue();
                    action.invoke(value);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final LanguageState languageState = (LanguageState) this.first;
                    final Context context = (Context) this.second;
                    // An enabled keyboard can be selected at once in the system picker; otherwise
                    // the user is sent to input method settings to enable it first.
                    if (languageState.keyboardStatus.enabled) {
                        final List methods = InputMethodHelper.entries;
                        final Object systemService = context.getSystemService(InputMethodManager.class);
                        // A missing or foreign service yields null, and then nothing is shown
                        // instead of failing.
                        final InputMethodManager inputMethodManager = (systemService instanceof InputMethodManager) ? ((InputMethodManager) systemService) : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.showInputMethodPicker();
                        }
                    } else {
                        final List methods = InputMethodHelper.entries;
                        context.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final KeyboardStatus keyboardStatus = (KeyboardStatus) this.first;
                    final Context context = (Context) this.second;
                    if (keyboardStatus.enabled) {
                        final List methods = InputMethodHelper.entries;
                        // This only forces a NullPointerException here if context is null, before
                        // any system call.
                        context.getClass();
                        final Object systemService = context.getSystemService(InputMethodManager.class);
                        final InputMethodManager inputMethodManager = (systemService instanceof InputMethodManager) ? ((InputMethodManager) systemService) : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.showInputMethodPicker();
                        }
                    } else {
                        final List methods = InputMethodHelper.entries;
                        context.getClass();
                        context.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    final ConstraintListener listener = (ConstraintListener) this.first;
                    final ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Removal, the empty check and the unregister run under one lock, so a
                    // concurrent registration cannot be lost between them.
                    synchronized (SharedNetworkCallback.lock) {
                        SharedNetworkCallback.listeners.remove(listener);
                        // The shared network callback is unregistered only when the last listener
                        // leaves; its cached state is cleared so a later registration starts
                        // fresh.
                        if (SharedNetworkCallback.listeners.isEmpty()) {
                            LogFacade.get().debug(ConstraintTags.TAG, (String) "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                            SharedNetworkCallback.cachedState = null;
                            SharedNetworkCallback.cachedNetwork = null;
                            SharedNetworkCallback.registered = false;
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 5: {
                    final Context context = (Context) this.first;
                    final String gatewayUrl = ((AppSettings) this.second).gatewayUrl;
                    GatewayUrlStore.save(context, gatewayUrl);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final ContinuationCallback continuationCallback = (ContinuationCallback) this.first;
                    final MutableStateBox state = (MutableStateBox) this.second;
                    // The continuation runs before the state flips to false, so it still observes
                    // the previous value.
                    continuationCallback.run();
                    final Boolean hidden = Boolean.FALSE;
                    state.setValue(hidden);
                    return Unit.INSTANCE;
                }
                case 7: {
                    final CameraSessionInfo session = (CameraSessionInfo) this.first;
                    final List streams = (List) this.second;
                    final CharacteristicsAccessor characteristics = session.characteristics;
                    final StreamUseCaseConfig defaultConfig = StreamUseCaseSupport.DEFAULT;
                    // A null or empty array means no use cases are advertised, and the result is
                    // false.
                    final long[] useCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    boolean supported = true;
                    if (useCases != null && useCases.length != 0) {
                        final HashSet<Long> available = new HashSet<>();
                        for (long useCase : useCases) {
                            available.add(useCase);
                        }
                        // True only when every requested stream uses an available use case.
                        final Iterator iterator = streams.iterator();
                        // The loop returns true once every stream has been checked; the first
                        // stream whose use case id is absent ends it and falls through to false.
                        // An empty stream list with advertised use cases gives true.
                        do {
                            if (!iterator.hasNext()) {
                                return supported;
                            }
                        } while (available.contains(((OutputStreamInfo) iterator.next()).useCase.id));
                    }
                    supported = false;
                    return supported;
                }
                case 8: {
                    final Context context = (Context) this.first;
                    final TextClassification classification = (TextClassification) this.second;
                    final String text = classification.getText();
                    // 201326592 = FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    final PendingIntent pendingIntent = PendingIntent.getActivity(context, (text != null) ? text.hashCode() : 0, classification.getIntent(), 201326592);
                    // From API 34 the send carries options allowing a background activity start,
                    // and cancellation is only logged. On older versions CanceledException
                    // propagates out of run.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptionsHelper.withBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (final PendingIntent.CanceledException canceledException) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + canceledException);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    final TaskScope scope = (TaskScope) this.second;
                    final Action0 action = (Action0) this.first;
                    final StartMode startMode = StartMode.UNDISPATCHED;
                    final SuspendBlock block = new SuspendBlock(action, null, 16);
                    LaunchHelpers.launch(scope, null, startMode, block, 1);
                    return Unit.INSTANCE;
                }
                case 10: {
                    final SelectionController controller = (SelectionController) this.first;
                    // The high 32 bits of the packed size hold the width used as the tolerance
                    // below.
                    final long packedSize = ((PackedSize) ((MutableStateBox) this.second).getValue()).packed;
                    final PackedOffset dragPosition = controller.dragPosition();
                    long result;
                    if (dragPosition != null) {
                        final long position = dragPosition.packed;
                        final StyledText transformed = controller.transformedText();
                        // Without a drag position or with empty transformed text, the result is
                        // the unspecified position.
                        if (transformed != null && transformed.text.length() != 0) {
                            final SelectionHandle handle = (SelectionHandle) controller.draggingHandle.getValue();
                            final int handleIndex;
                            if (handle == null) {
                                handleIndex = -1;
                            } else {
                                handleIndex = SelectionSwitchMap.HANDLE_ORDINALS[handle.ordinal()];
                            }
                            // No dragging handle gives the unspecified position. Mapped values 1
                            // and 2 read the selection start; 3 reads the end; anything else is an
                            // impossible branch.
                            if (handleIndex != -1) {
                                final long rawOffset;
                                if (handleIndex != 1 && handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        Failures.noWhenBranch();
                                        return null;
                                    }
                                    final long selection = controller.textFieldValue().selection;
                                    final int rangeMarker = TextRanges.NONE;
                                    // Low 32 bits hold the selection end.
                                    rawOffset = selection & 0xffffffffL;
                                } else {
                                    final long selection = controller.textFieldValue().selection;
                                    final int rangeMarker = TextRanges.NONE;
                                    // High 32 bits hold the selection start.
                                    rawOffset = selection >> 32;
                                }
                                // Offsets fit in an int because each half of the packed selection
                                // is 32 bits.
                                final int offset = (int) rawOffset;
                                final LayoutState layoutState = controller.layoutState;
                                if (layoutState != null) {
                                    final LayoutResult layoutResult = layoutState.layoutResult();
                                    if (layoutResult != null) {
                                        final LayoutState currentLayoutState = controller.layoutState;
                                        if (currentLayoutState != null) {
                                            final StyledText layoutText = (StyledText) currentLayoutState.textSource.current;
                                            if (layoutText != null) {
                                                // The offset is mapped into transformed text and
                                                // clamped to its length, so a stale selection cannot
                                                // index past the laid-out text.
                                                final int transformedOffset = MathUtil.clampInt(controller.offsetMapping.toTransformed(offset), 0, layoutText.text.length());
                                                // The high 32 bits of the local position hold x as
                                                // float bits.
                                                final float dragX = Float.intBitsToFloat((int) (layoutResult.toLocal(position) >> 32));
                                                final TextLayout layout = layoutResult.layout;
                                                final LineMetrics lines = layout.lines;
                                                final int line = lines.lineForOffset(transformedOffset);
                                                final float lineLeft = layout.lineLeft(line);
                                                final float lineRight = layout.lineRight(line);
                                                // lineLeft can exceed lineRight for right-to-left
                                                // lines, so min and max order the bounds.
                                                final float clampedX = MathUtil.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // A zero size disables the distance check. Otherwise
                                                // a drag more than half the width away from the line
                                                // returns the unspecified position; e.g. width 40
                                                // allows up to 20 pixels.
                                                if (PackedSize.isEqual(packedSize, 0L)
                                                        || !(Math.abs(dragX - clampedX) > (int) (packedSize >> 32) / 2)) {
                                                    final float lineTop = lines.lineTop(line);
                                                    // y is the vertical middle of the line; e.g. top 10
                                                    // and bottom 30 give 20.
                                                    final float centerY = (lines.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                                    // x in the high 32 bits, y in the low 32 bits.
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    return PackedOffset.box(result);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Marks an unspecified position.
                    result = 9205357640488583168L;
                    return PackedOffset.box(result);
                }
                case 11: {
                    final Action0 action = (Action0) this.first;
                    final Object style = (DictationStyle) this.second;
                    action.invoke(style);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final Action0 action = (Action0) this.first;
                    final LabeledItem item = (LabeledItem) this.second;
                    final Object label = (item != null) ? item.label : null;
                    // A null item or null label passes an empty string, never null.
                    final Object value = (label != null) ? label : "";
                    action.invoke(value);
                    return Unit.INSTANCE;
                }
                default: {
                    // The action is read from the state box at run time, so the latest stored
                    // action receives the payload.
                    final StateBox stateBox = (MutableStateBox) this.first;
                    final Object payload = (EventPayload) this.second;
                    final Action0 action = (Action0) stateBox.getValue();
                    action.invoke(payload);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
