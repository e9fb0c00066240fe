/*
 * Bundles several unrelated small callbacks into one class. Each DispatchTask2 is built with a
 * case number, and its two Object fields first and second are filled in afterward. invoke switches
 * on that number, casts the two fields to the types the case expects, and runs one action. Most
 * cases forward a value to an Action0 and return Unit.INSTANCE. Others open the keyboard picker or
 * settings, unregister a shared network callback, check camera stream use cases, send a
 * text-classification intent, launch a coroutine, or compute a drag-handle position packed into a
 * long. Any throwable raised inside is rethrown unchanged.
 */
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
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchTask2 implements ContinuationCallback {
    /**
     * First argument of the selected case; its type depends on caseIndex, for example an Action0
     * in case 0, a Context in case 5 and a MutableState in the default case.
     */
    public Object first;
    public Object second;
    /**
     * Selects the branch in invoke: 0 to 12 each pick a case, and every other value falls to the
     * default branch.
     */
    public final int caseIndex;

    /**
     * Leaves first and second null, so a caller must assign both before invoke, since most cases
     * dereference them.
     */
    public DispatchTask2(final int caseId) {
        this.caseIndex = caseId;
    }

    @Override
    public final Object invoke() {
        // The try covers the whole switch so that checked exceptions from any case, such as
        // PendingIntent.send below API 34, leave through sneakyThrow rather than being wrapped.
        try {
            switch (this.caseIndex) {
                case 0: {
                    final Action0 action = (Action0) this.first;
                    // Hands the dictationTone from the settings object to the action.
                    final Object tone = ((VocaPhoneSettings) this.second).dictationTone;
                    action.invoke(tone);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final Action0 action = (Action0) this.first;
                    // The String cast makes a state holding a non-string value fail with
                    // ClassCastException before the action runs.
                    final Object value = (String) ((MutableState) this.second).getValue();
                    action.invoke(value);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final Object languageState = this.first;
                    final Context context = (Context) this.second;
                    // When the keyboard is already enabled the user gets the system picker to
                    // switch to it; otherwise the input method settings screen opens so it can be
                    // enabled first.
                    if ((Boolean) OtherVersion.field(OtherVersion.field(languageState, "keyboardStatus"), "enabled")) {
                        final List methods = kotlin.collections.CollectionsKt.emptyList();
                        final Object systemService = context.getSystemService(InputMethodManager.class);
                        // getSystemService may return null, and the instanceof test then skips the
                        // picker instead of failing.
                        final InputMethodManager inputMethodManager = (systemService instanceof InputMethodManager) ? ((InputMethodManager) systemService) : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.showInputMethodPicker();
                        }
                    } else {
                        final List methods = kotlin.collections.CollectionsKt.emptyList();
                        context.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final ImeSetupStatus keyboardStatus = (ImeSetupStatus) this.first;
                    final Context context = (Context) this.second;
                    // Same choice as case 2, but the status arrives already typed as
                    // ImeSetupStatus, so enabled is read directly.
                    if (keyboardStatus.enabled) {
                        final List methods = kotlin.collections.CollectionsKt.emptyList();
                        context.getClass();
                        final Object systemService = context.getSystemService(InputMethodManager.class);
                        final InputMethodManager inputMethodManager = (systemService instanceof InputMethodManager) ? ((InputMethodManager) systemService) : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.showInputMethodPicker();
                        }
                    } else {
                        final List methods = kotlin.collections.CollectionsKt.emptyList();
                        context.getClass();
                        context.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    final Object listener = this.first;
                    final ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Holding the shared lock makes the remove and the empty check one step with
                    // respect to other code that synchronizes on the same lock.
                    synchronized (OtherVersion.staticField("unnamed.SharedNetworkCallback", "lock")) {
                        ((java.util.Collection) OtherVersion.staticField("unnamed.SharedNetworkCallback", "listeners")).remove(listener);
                        // Only the last listener's removal tears down the callback: with two
                        // listeners, removing one leaves it registered. The cached state and
                        // network are cleared and registered reset so a later registration starts
                        // fresh.
                        if (((java.util.Collection) OtherVersion.staticField("unnamed.SharedNetworkCallback", "listeners")).isEmpty()) {
                            OtherVersion.call(OtherVersion.callStatic("unnamed.LogFacade", "get"), "debug", OtherVersion.staticField("unnamed.ConstraintTags", "TAG"), (String) "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) OtherVersion.staticField("unnamed.SharedNetworkCallback", "callback"));
                            OtherVersion.set(OtherVersion.type("unnamed.SharedNetworkCallback"), "cachedState", null);
                            OtherVersion.set(OtherVersion.type("unnamed.SharedNetworkCallback"), "cachedNetwork", null);
                            OtherVersion.set(OtherVersion.type("unnamed.SharedNetworkCallback"), "registered", false);
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 5: {
                    final Context context = (Context) this.first;
                    final String gatewayUrl = ((VocaPhoneSettings) this.second).gatewayUrl;
                    // Persists the gateway URL from the settings object through
                    // GatewayUrlStore.save with the given context.
                    OtherVersion.callStatic("unnamed.GatewayUrlStore", "save", context, gatewayUrl);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final ContinuationCallback continuationCallback = (ContinuationCallback) this.first;
                    final MutableState state = (MutableState) this.second;
                    // run happens before the state is set to false, so the state flips only after
                    // run returns, and stays unchanged if run throws.
                    continuationCallback.run();
                    final Boolean hidden = Boolean.FALSE;
                    state.setValue(hidden);
                    return Unit.INSTANCE;
                }
                case 7: {
                    final Object session = this.first;
                    final List streams = (List) this.second;
                    final Object characteristics = OtherVersion.field(session, "characteristics");
                    final Object defaultConfig = OtherVersion.staticField("unnamed.StreamUseCaseSupport", "DEFAULT");
                    // A null or empty array skips the check and falls through to false.
                    final long[] useCases = (long[]) OtherVersion.call(characteristics, "get", CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    boolean supported = true;
                    if (useCases != null && useCases.length != 0) {
                        final HashSet<Long> available = new HashSet<>();
                        for (long useCase : useCases) {
                            available.add(useCase);
                        }
                        // True only when every requested stream uses an available use case.
                        final Iterator iterator = streams.iterator();
                        // Stops at the first stream whose use case id is missing from the set,
                        // which falls through to false, and returns true once the iterator is
                        // exhausted. With available {1, 4}, streams using 1 and 4 give true, while
                        // 1 and 3 give false. An empty stream list gives true.
                        do {
                            if (!iterator.hasNext()) {
                                return supported;
                            }
                        } while (available.contains(OtherVersion.field(OtherVersion.field(iterator.next(), "useCase"), "id")));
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
                    // From API 34 the send explicitly allows a background activity start, and a
                    // cancelled intent is only logged. Below that, CanceledException propagates
                    // out of invoke.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                        } catch (final PendingIntent.CanceledException canceledException) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + canceledException);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    final CoroutineScope scope = (CoroutineScope) this.second;
                    final Action0 action = (Action0) this.first;
                    // UNDISPATCHED runs the block in the calling thread until its first suspension
                    // instead of queueing it on a dispatcher.
                    final CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    final Object block = OtherVersion.construct("unnamed.SuspendBlock", action, null, 16);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, startMode, (Function2) block);
                    return Unit.INSTANCE;
                }
                case 10: {
                    final Object controller = this.first;
                    // The high 32 bits of this packed size act as a width in the distance test
                    // further down.
                    final long packedSize = (Long) OtherVersion.field(((MutableState) this.second).getValue(), "packed");
                    final Object dragPosition = OtherVersion.call(controller, "dragPosition");
                    long result;
                    // No drag position, empty text, no dragged handle, or missing layout data all
                    // end at the unspecified result at the bottom.
                    if (dragPosition != null) {
                        final long position = (Long) OtherVersion.field(dragPosition, "packed");
                        final Object transformed = OtherVersion.call(controller, "transformedText");
                        if (transformed != null && ((String) OtherVersion.field(transformed, "text")).length() != 0) {
                            final Enum handle = (Enum) ((MutableState) OtherVersion.field(controller, "draggingHandle")).getValue();
                            final int handleIndex;
                            if (handle == null) {
                                handleIndex = -1;
                            } else {
                                // Maps the handle's ordinal through the lookup table; a null
                                // handle becomes -1, which means nothing is being dragged.
                                handleIndex = ((int[]) OtherVersion.staticField("unnamed.SelectionSwitchMap", "HANDLE_ORDINALS"))[handle.ordinal()];
                            }
                            if (handleIndex != -1) {
                                final long rawOffset;
                                // Table values 1 and 2 take the selection start, 3 takes the end,
                                // and anything else reaches noWhenBranch and returns null.
                                if (handleIndex != 1 && handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        Failures.noWhenBranch();
                                        return null;
                                    }
                                    final long selection = (Long) OtherVersion.field(OtherVersion.call(controller, "textFieldValue"), "selection");
                                    final Object rangeMarker = OtherVersion.staticField("unnamed.TextRanges", "NONE");
                                    // Low 32 bits hold the selection end.
                                    rawOffset = selection & 0xffffffffL;
                                } else {
                                    final long selection = (Long) OtherVersion.field(OtherVersion.call(controller, "textFieldValue"), "selection");
                                    final Object rangeMarker = OtherVersion.staticField("unnamed.TextRanges", "NONE");
                                    // High 32 bits hold the selection start.
                                    rawOffset = selection >> 32;
                                }
                                final int offset = (int) rawOffset;
                                final Object layoutState = OtherVersion.field(controller, "layoutState");
                                if (layoutState != null) {
                                    final Object layoutResult = OtherVersion.call(layoutState, "layoutResult");
                                    if (layoutResult != null) {
                                        final Object currentLayoutState = OtherVersion.field(controller, "layoutState");
                                        if (currentLayoutState != null) {
                                            final Object layoutText = OtherVersion.field(OtherVersion.field(currentLayoutState, "textSource"), "current");
                                            if (layoutText != null) {
                                                // Converts the offset to the displayed text and
                                                // clamps it to the range 0 to the text length: with
                                                // length 10, offset 12 becomes 10 and -3 becomes 0.
                                                final int transformedOffset = Math.max(0, Math.min((Integer) OtherVersion.call(OtherVersion.field(controller, "offsetMapping"), "toTransformed", offset), ((String) OtherVersion.field(layoutText, "text")).length()));
                                                // toLocal returns a packed position, and its high 32
                                                // bits hold the x coordinate as float bits.
                                                final float dragX = Float.intBitsToFloat((int) ((Long) OtherVersion.call(layoutResult, "toLocal", position) >> 32));
                                                final Object layout = OtherVersion.field(layoutResult, "layout");
                                                final Object lines = OtherVersion.field(layout, "lines");
                                                final int line = (Integer) OtherVersion.call(lines, "lineForOffset", transformedOffset);
                                                final float lineLeft = (Float) OtherVersion.call(layout, "lineLeft", line);
                                                final float lineRight = (Float) OtherVersion.call(layout, "lineRight", line);
                                                // Clamps dragX between the two line edges, taking
                                                // min and max so the check works whichever edge is
                                                // larger. With edges 20 and 100 and dragX 130,
                                                // clampedX is 100.
                                                final float clampedX = Math.max(Math.min(lineLeft, lineRight), Math.min(dragX, Math.max(lineLeft, lineRight)));
                                                // A zero size skips the distance test. Otherwise the
                                                // drag may sit at most half the width outside the
                                                // line: with width 40 the limit is 20, so dragX 130
                                                // against clampedX 100 is 30 away and yields the
                                                // unspecified result.
                                                if (packedSize == 0L
                                                        || !(Math.abs(dragX - clampedX) > (int) (packedSize >> 32) / 2)) {
                                                    final float lineTop = (Float) OtherVersion.call(lines, "lineTop", line);
                                                    // Places y at the vertical middle of the line,
                                                    // halfway between its top and bottom.
                                                    final float centerY = ((Float) OtherVersion.call(lines, "lineBottom", line) - lineTop) / 2.0F + lineTop;
                                                    // x in the high 32 bits, y in the low 32 bits.
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    return OtherVersion.callStatic("unnamed.PackedOffset", "box", result);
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
                    return OtherVersion.callStatic("unnamed.PackedOffset", "box", result);
                }
                case 11: {
                    final Action0 action = (Action0) this.first;
                    // Forwards the ParsedMode value to the action.
                    final Object style = (ParsedMode) this.second;
                    action.invoke(style);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final Action0 action = (Action0) this.first;
                    final Object item = this.second;
                    // A null item or a null label both reach the action as an empty string.
                    final Object label = (item != null) ? OtherVersion.field(item, "label") : null;
                    final Object value = (label != null) ? label : "";
                    action.invoke(value);
                    return Unit.INSTANCE;
                }
                default: {
                    final MutableState stateBox = (MutableState) this.first;
                    final Object payload = this.second;
                    // The action is read from the state at invoke time, so whichever Action0 was
                    // stored last receives the payload.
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
        // Because of erasure the cast to T is unchecked and throws the original throwable as is;
        // the declared RuntimeException return only lets callers write throw sneakyThrow(...) and
        // is never produced.
        throw (T) thrown;
    }
}
