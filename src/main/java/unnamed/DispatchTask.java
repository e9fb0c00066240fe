/*
 * Packs many small callbacks into one ContinuationCallback. The kind given at construction picks a
 * branch of invoke, and that branch casts target and argument to the types it needs. The creator
 * builds the task, sets target and argument, and only then hands it off, so both fields must be
 * set before invoke runs. Branches cover accessibility listener cleanup, HTTP/2 settings and
 * stream shutdown, Compose state updates, coroutine launches, slot table search, file paths and
 * regex matching. Kind 18 queues another instance with kind 19, which applies the merged peer
 * settings after they are stored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.cytavex.vocaphone.ui.QrPairingActivity;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class DispatchTask implements ContinuationCallback {

  /**
   * Picks the branch of invoke; any value not handled by a case, negative values included, goes to
   * the default regex branch.
   */
  public final int kind;
  /**
   * Receiver or first input for the chosen branch; it is unset until the creator assigns it, so
   * invoke must not run before then.
   */
  public Object target;
  /**
   * Second input for the branch; its type depends on kind, for example an AccessibilityManager for
   * kind 0 and a UUID for kind 8.
   */
  public Object argument;

  public DispatchTask(int kind) {
    this.kind = kind;
  }

  /**
   * Runs as kind 19 after kind 18 has stored the merged peer settings in settingsRef. It sets the
   * listener's streamLimit under the listener's own lock. If bit 3 of the mask (value 8) is set,
   * the limit is values[3]; otherwise it is Integer.MAX_VALUE. Mask 12 has that bit, so values[3]
   * is used; mask 4 does not, so the limit becomes Integer.MAX_VALUE.
   */
  private final Object applyMaxFrameSize() {
    final Object session = (Object) target;
    ObjectRef settingsRef = (ObjectRef) argument;

    Object listener = OtherVersion.field(session, "listener");
    Object settings = (Object) settingsRef.value;
    // getClass throws NullPointerException on a null settings object before the lock is taken.
    settings.getClass();
    synchronized (listener) {
      OtherVersion.set(listener, "streamLimit",
          ((Integer) OtherVersion.field(settings, "mask") & 8) != 0
              ? ((int[]) OtherVersion.field(settings, "values"))[3]
              : Integer.MAX_VALUE);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke() {
    switch (kind) {


        // Detaches the watcher from the AccessibilityManager. The touch-exploration and services
        // listeners are optional and are removed only when their fields are non-null.
        case 0: {
            final Object watcher = (Object) target;
            AccessibilityManager accessibilityManager = (AccessibilityManager) argument;

            accessibilityManager.removeAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) watcher);
            Object touchListener = OtherVersion.field(watcher, "touchListener");
            if (touchListener != null) {
              accessibilityManager.removeTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener) touchListener);
            }
            Object servicesListener = OtherVersion.field(watcher, "servicesListener");
            if (servicesListener != null) {
              accessibilityManager.removeAccessibilityServicesStateChangeListener((AccessibilityManager.AccessibilityServicesStateChangeListener) servicesListener);
            }
            return Unit.INSTANCE;
        }
        
        case 1: {
            ObjectRef objectRef = (ObjectRef) target;
            ContinuationCallback continuationCallback = (ContinuationCallback) argument;

            // Runs the callback in the calling thread and publishes its result through the shared
            // ObjectRef, where the caller reads it after invoke returns.
            Object obj = continuationCallback.run();
            objectRef.value = obj;
            return Unit.INSTANCE;
        }
        
        case 2: {
            Object channelReceiver = (Object) target;

            // Passes the argument unchanged to the receiver's receive method.
            OtherVersion.call(channelReceiver, "receive", argument);
            return Unit.INSTANCE;
        }
        
        case 3: {
            Object toggleController = (Object) target;
            ContinuationCallback continuationCallback = (ContinuationCallback) argument;

            // Overwrites the controller's callback, so the most recent assignment wins.
            OtherVersion.set(toggleController, "callback", continuationCallback);
            return Unit.INSTANCE;
        }
        
        case 4: {
            Object backgroundNode = (Object) target;
            Object drawScopeNode = (Object) argument;

            // Builds the outline from the draw scope's size and layout direction as they are when
            // this runs, and stores it as pendingPainter.
            OtherVersion.set(backgroundNode, "pendingPainter", OtherVersion.call(OtherVersion.field(backgroundNode, "layoutDirectionState"), "createOutline", OtherVersion.call(OtherVersion.field(drawScopeNode, "canvasScope"), "size"), OtherVersion.call(drawScopeNode, "getLayoutDirection"), drawScopeNode));
            return Unit.INSTANCE;
        }
        
        case 5: {
            Object token = (Object) target;
            Object listener = (Object) argument;

            Object tracker = OtherVersion.field(token, "tracker");
            synchronized (OtherVersion.field(tracker, "lock")) {
              // Removal and the empty check happen under the tracker's lock. The receiver is
              // unregistered only when this call removed the listener and left none. Removing a
              // listener that was not registered changes nothing, even if the collection is empty.
              if (((java.util.Collection) OtherVersion.field(tracker, "listeners")).remove(listener) && ((java.util.Collection) OtherVersion.field(tracker, "listeners")).isEmpty()) {
                OtherVersion.call(OtherVersion.callStatic("unnamed.Logger", "get"), "debug", OtherVersion.staticField("unnamed.Tags", "TRACKER"), tracker.getClass()
                    .getSimpleName().concat(": unregistering receiver"));
                ((Context) OtherVersion.field(tracker, "appContext")).unregisterReceiver((android.content.BroadcastReceiver) OtherVersion.field(tracker, "receiver"));
              }
            }
            return Unit.INSTANCE;
        }
        
        case 6: {
            Object textFieldValue = (Object) target;
            androidx.compose.runtime.MutableState coroutineContext = (androidx.compose.runtime.MutableState) argument;

            // Only selection and composition are compared. A value whose text differs but whose
            // selection and composition match is not written to the state.
            if (!((Boolean) OtherVersion.callStatic("unnamed.TextRanges", "equal", OtherVersion.field(textFieldValue, "selection"), OtherVersion.field(coroutineContext.getValue(), "selection"))) ||
                !ObjectUtils.areEqual(OtherVersion.field(textFieldValue, "composition"), OtherVersion.field(coroutineContext.getValue(), "composition"))) {
              coroutineContext.setValue(textFieldValue);
            }
            return Unit.INSTANCE;
        }
        
        case 7: {
            CoroutineScope coroutineScope = (CoroutineScope) target;
            Object targetHandle = (Object) argument;

            // Starts the LaunchBlock in the given scope and returns TRUE at once, without waiting
            // for it.
            CoroutineUtils.launch(coroutineScope, null, null, (kotlin.jvm.functions.Function2) OtherVersion.construct("unnamed.LaunchBlock", targetHandle, null, 0), 3);
            return Boolean.TRUE;
        }
        
        case 8: {
            Object runtime = (Object) target;
            UUID uuid = (UUID) argument;

            Object store = OtherVersion.field(runtime, "store");
            // getClass throws NullPointerException if the runtime has no store.
            store.getClass();
            // The inner task is a TaskDispatcher with kind 14 carrying the runtime and the UUID.
            // Its fields are written before the fence, so the object is complete before it is
            // shared.
            Object dispatcher = OtherVersion.construct("unnamed.TaskDispatcher", 14);
            OtherVersion.set(dispatcher, "target", runtime);
            OtherVersion.set(dispatcher, "argument", uuid);
            VarHandle.storeStoreFence();

            Object runnableTask = OtherVersion.construct("unnamed.RunnableTask", 29);
            OtherVersion.set(runnableTask, "delegate", dispatcher);
            VarHandle.storeStoreFence();
            // The work runs inside a store transaction, and the schedulers are called only after
            // that call has returned.
            OtherVersion.call(store, "runInTransaction", runnableTask);
            OtherVersion.callStatic("unnamed.Schedulers", "schedule", OtherVersion.field(runtime, "configuration"), OtherVersion.field(runtime, "store"), OtherVersion.field(runtime, "schedulers"));
            return Unit.INSTANCE;
        }
        
        case 9: {
            Action0 action0 = (Action0) target;

            // Passes the argument unchanged to the action.
            action0.invoke(argument);
            return Unit.INSTANCE;
        }
        
        case 10: {
            Object search = (Object) target;
            Object object = (Object) argument;
            // Searches the composer's slot table for the object: first the group's object key,
            // then each of the group's slots. A match is by identity, either directly or through a
            // KeyedObject's value.
            Object composer = OtherVersion.field(search, "composer");
            Object anchor = OtherVersion.field(composer, "slotTable");
            Object reader = OtherVersion.call(anchor, "openReader");
            Object location = null;
            // The reader is closed in the finally block even if the search throws.
            try {
              for (int i = 0; i < (Integer) OtherVersion.field(anchor, "groupsSize"); i++) {
                if ((Boolean) OtherVersion.call(reader, "hasObjectKey", i)) {
                  Object key = OtherVersion.call(reader, "objectKey", i);
                  // A key match records the group with a null slot index and ends the search.
                  if ((key == object || (OtherVersion.type("unnamed.KeyedObject").isInstance(key) ? OtherVersion.field(key, "value") : null) == object)) {
                    location = OtherVersion.construct("unnamed.SlotLocation", i, (Integer) null);
                    break;
                  }
                }
                int start = (Integer) OtherVersion.callStatic("unnamed.SlotTables", "dataAnchor", i, OtherVersion.field(reader, "groups"));
                // The slot count for group i is the next group's data start, read from
                // groups[5*(i+1)+4], or slotCount for the last group, minus this group's start.
                // For i = 2 the next start is read from groups[19].
                int count = (i + 1 < (Integer) OtherVersion.field(reader, "groupCount") ? ((int[]) OtherVersion.field(reader, "groups"))[5 * (i + 1) + 4] : (Integer) OtherVersion.field(reader, "slotCount")) - start;
                int j = 0;
                while (j < count) {
                  int i2 = j + 1;
                  Object slot = OtherVersion.call(reader, "slotAt", i, j);
                  // A slot match records both the group and the slot index.
                  if ((slot == object || (OtherVersion.type("unnamed.KeyedObject").isInstance(slot) ? OtherVersion.field(slot, "value") : null) == object)) {
                    location = OtherVersion.construct("unnamed.SlotLocation", i, j);
                    break;
                  }
                  j = i2;
                }
                if (location != null) {
                  break;
                }
              }
            } finally {
              OtherVersion.call(reader, "close");
            }
            // Stays an empty list when the object is not found, so the trace then holds no path,
            // only the compound key.
            List arrayList = EmptyList.INSTANCE;
            if (location != null) {
              int i = (Integer) OtherVersion.field(location, "group");
              Integer j = (Integer) OtherVersion.field(location, "slot");
              Object slots = OtherVersion.call(anchor, "openReader");
              List path;
              try {
                // A second reader collects the path to the found location; it is also closed in
                // finally.
                path = (List) OtherVersion.callStatic("unnamed.SlotPaths", "collect", slots, i, j);
              } finally {
                OtherVersion.call(slots, "close");
              }
              // The composer's current trace is appended after the slot path.
              arrayList = kotlin.collections.CollectionsKt.plus((java.util.Collection) path, (Iterable) OtherVersion.call(composer, "currentTrace"));
            }
            Object trace = OtherVersion.construct("unnamed.SlotTrace", arrayList, OtherVersion.field(composer, "compoundKey"));
            return trace;
        }
        
        case 11: {
            Object measurer = (Object) target;
            ContinuationCallback callback = (ContinuationCallback) argument;

            // Measures the value the callback produces, rounds the result and returns it boxed.
            return OtherVersion.callStatic("unnamed.PackedSize", "box", OtherVersion.callStatic("unnamed.SizeMath", "round", OtherVersion.call(measurer, "measure", callback.run())));
        }
        
        case 12: {
            Object registry = (Object) target;
            Object resourceCloser = (Object) argument;

            ((kotlin.jvm.functions.Function1) OtherVersion.field(registry, "onClose")).invoke(resourceCloser);
            // The closer is handed to the registry's onClose function before the branch returns.
            return Unit.INSTANCE;
        }
        
        case 13: {
            Object streamState = (Object) target;
            Action0 action0 = (Action0) argument;

            UUID uuid = (UUID) OtherVersion.field(streamState, "id");
            // The action runs only when the stream has an id, and it receives the UUID's string
            // form.
            if (uuid != null) {
                String s = uuid.toString();

                action0.invoke(s);
            }
            return Unit.INSTANCE;
        }
        
        case 14: {
            ObjectRef objectRef = (ObjectRef) target;
            Object source = (Object) argument;

            // Stores the value resolved with FlowDefaults.DEFAULT in the shared ref.
            objectRef.value = OtherVersion.callStatic("unnamed.FlowSupport", "resolve", source, OtherVersion.staticField("unnamed.FlowDefaults", "DEFAULT"));
            return Unit.INSTANCE;
        }
        
        case 15: {
            ManagedActivityResultLauncher host = (ManagedActivityResultLauncher) target;
            Context context = (Context) argument;

            // Opens QrPairingActivity through the activity result launcher, so its result comes
            // back to that launcher.
            Intent intent = new Intent(context, QrPairingActivity.class);
            host.launch(intent);
            return Unit.INSTANCE;
        }
        
        case 16: {
            Action0 action = (Action0) target;
            String s = (String) argument;

            action.invoke(s);
            // Unlike most branches, this one returns TRUE after invoking the action.
            return Boolean.TRUE;
        }
        
        case 17: {
            Object session = (Object) target;
            Object stream = (Object) argument;

            try {
                if (false) {
                    throw (IOException) null;
                }
                Object listener = OtherVersion.field(session, "listener");
                stream.getClass();
                // The stream is first closed with REFUSED_STREAM.
                OtherVersion.call(stream, "close", OtherVersion.staticField("unnamed.StreamError", "REFUSED_STREAM"), null);
            } catch (IOException e) {
                // If that close fails, the error is logged under the OkHttp tag with the
                // connection name. The stream is then closed again with PROTOCOL_ERROR and the
                // cause, and a failure of that second close is ignored.
                Object platform = OtherVersion.staticField("unnamed.PlatformBase", "current");
                String message = "Http2Connection.Listener failure for " + OtherVersion.field(session, "connectionName");
                platform.getClass();
                Log.i("OkHttp", message, e);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    OtherVersion.call(stream, "close", OtherVersion.staticField("unnamed.StreamError", "PROTOCOL_ERROR"), e);
                } catch (IOException e2) {
                    /* Ignore. */
                }
            }
            return Unit.INSTANCE;
        }
        
        case 18: {
            Object settingsListener = (Object) target;
            Object newSettings = (Object) argument;

            // Holds the merged settings so the kind 19 task queued below can read them later.
            ObjectRef settingsRef = new ObjectRef();
            Object session = (Object) OtherVersion.field(settingsListener, "connection");
            long delta;
            Object[] streamsToNotify = null;
            // Locks are taken writer first, then session. Sending the settings to the peer happens
            // while only the writer lock is still held.
            synchronized (OtherVersion.field(session, "writer")) {
              synchronized (session) {
                Object oldSettings = OtherVersion.field(session, "peerSettings");
                Object mergedSettings = OtherVersion.construct("unnamed.PeerSettings");
                oldSettings.getClass();
                // Each of the 10 setting slots whose mask bit is set is copied, old settings first
                // and new ones after. A new value therefore overrides the old one in the same
                // slot, and slots not set in the new settings keep their old value. Old mask
                // 0b0110 with new mask 0b0100 gives merged slots 1 and 2, with slot 2 taken from
                // the new settings.
                for (int j = 0; j < 10; j++) {
                  if ((1 << j & (Integer) OtherVersion.field(oldSettings, "mask")) != 0) {
                    OtherVersion.call(mergedSettings, "set", j, ((int[]) OtherVersion.field(oldSettings, "values"))[j]);
                  }
                }
                for (int j = 0; j < 10; j++) {
                  if ((1 << j & (Integer) OtherVersion.field(newSettings, "mask")) != 0) {
                    OtherVersion.call(mergedSettings, "set", j, ((int[]) OtherVersion.field(newSettings, "values"))[j]);
                  }
                }
                settingsRef.value = mergedSettings;
                // delta is the change in window size; an old value of 65535 and a new value of
                // 100000 give 34465.
                delta = ((Number) OtherVersion.call(mergedSettings, "windowSize")).longValue() - ((Number) OtherVersion.call(oldSettings, "windowSize")).longValue();
                // The streams are copied into an array only when the window changed and some
                // streams exist, so they can be updated after the locks are released.
                if (delta != 0 && !((java.util.Map) OtherVersion.field(session, "streams")).isEmpty()) {
                  streamsToNotify = ((java.util.Map) OtherVersion.field(session, "streams")).values().toArray(new Object[0]);
                }
                Object appliedSettings = (Object) settingsRef.value;
                appliedSettings.getClass();
                OtherVersion.set(session, "peerSettings", appliedSettings);
                final Object queue = OtherVersion.field(session, "settingsQueue");
                String name = OtherVersion.field(session, "connectionName") + " onSettings";
                // Queues kind 19 under the name "<connectionName> onSettings" with zero delay; it
                // sets the stream limit from the merged settings.
                final DispatchTask dispatchTask = new DispatchTask(19);
                dispatchTask.target = session;
                dispatchTask.argument = settingsRef;
                VarHandle.storeStoreFence();
                OtherVersion.callStatic("unnamed.TaskQueue", "schedule", queue, name, 0L, dispatchTask, 6);
              }
              try {
                // If writing the settings fails, the whole session is closed with PROTOCOL_ERROR
                // passed for both error codes, together with the cause.
                if (false) { throw (IOException) null; } OtherVersion.call(OtherVersion.field(session, "writer"), "applySettings", settingsRef.value);
              } catch (IOException e) {
                Object error = OtherVersion.staticField("unnamed.StreamError", "PROTOCOL_ERROR");
                OtherVersion.call(session, "close", error, error, e);
              }
            }
            // Each stream's sendWindow is shifted by delta under that stream's own lock. Waiting
            // threads are woken only when delta is positive; a negative delta just lowers the
            // window.
            if (streamsToNotify != null) {
              int length = streamsToNotify.length;
              for (int index = 0; index < length; index++) {
                Object stream = streamsToNotify[index];
                synchronized (stream) {
                  OtherVersion.set(stream, "sendWindow", ((Number) OtherVersion.field(stream, "sendWindow")).longValue() + delta);
                  if (delta > 0L) {
                    stream.notifyAll();
                  }
                }
              }
            }
            return Unit.INSTANCE;
        }
        
        case 19:
            return applyMaxFrameSize();
        
        case 20: {
            LazyValue lazyValue = (LazyValue) target;
            Object itemScope = (Object) argument;

            // Builds a binding from the item scope, the config held by the LazyValue, and a layout
            // made from the owner's current state and that config. The fence follows the field
            // writes, so the binding is complete before it is returned.
            Object config = (Object) lazyValue.getValue();
            Object layout = OtherVersion.construct("unnamed.ItemLayout", OtherVersion.call(OtherVersion.field(OtherVersion.field(itemScope, "owner"), "state"), "getValue"), config);
            Object binding = OtherVersion.construct("unnamed.ItemBinding");
            OtherVersion.set(binding, "scope", itemScope);
            OtherVersion.set(binding, "config", config);
            OtherVersion.set(binding, "layout", layout);
            VarHandle.storeStoreFence();
            return binding;
        }
        
        case 21: {
            Object spec = (Object) target;
            Object options = (Object) argument;

            // Wraps spec and options into a SourceNode with an empty map.
            return OtherVersion.construct("unnamed.SourceNode", spec, MapsKt.emptyMap(), options);
        }
        
        case 22: {
            Action0 action = (Action0) target;
            Object selection = (Object) argument;

            // Passes the selection's model to the action, not the selection itself.
            action.invoke(OtherVersion.field(selection, "model"));
            return Unit.INSTANCE;
        }
        
        case 23: {
            DictationViewModel dictationViewModel = (DictationViewModel) target;
            androidx.compose.runtime.MutableState coroutineContext = (androidx.compose.runtime.MutableState) argument;

            // The task runs in the view model's scope, and the state is set to false right away
            // without waiting for the task.
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(dictationViewModel);
            CoroutineUtils.launch(scope, null, null, (kotlin.jvm.functions.Function2) OtherVersion.construct("unnamed.DictationTask", dictationViewModel, null, 1), 3);
            coroutineContext.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        
        case 24: {
            androidx.compose.runtime.MutableState screenState = (androidx.compose.runtime.MutableState) target;
            androidx.compose.runtime.MutableState statusState = (androidx.compose.runtime.MutableState) argument;

            // Switches the screen to SETTINGS and the settings page to DICTATION.
            screenState.setValue(DictationScreen.SETTINGS);
            statusState.setValue(SettingsPage.DICTATION);
            return Unit.INSTANCE;
        }
        
        case 25: {
            Object sheetHolder = (Object) target;
            CoroutineScope coroutineScope = (CoroutineScope) argument;

            // Asks the anchors' confirmChange whether moving to PartiallyExpanded is allowed. The
            // SheetTask is launched only if it returns true, but the branch returns TRUE either
            // way.
            Object expandedValue = ((kotlin.jvm.functions.Function1) OtherVersion.field(OtherVersion.field(sheetHolder, "anchors"), "confirmChange")).invoke(androidx.compose.material3.SheetValue.PartiallyExpanded);
            if (((Boolean) expandedValue).booleanValue()) {
                CoroutineUtils.launch(coroutineScope, null, null, (kotlin.jvm.functions.Function2) OtherVersion.construct("unnamed.SheetTask", sheetHolder, null, 7), 3);
            }
            return Boolean.TRUE;
        }
        
        case 26: {
            Object pendingWork = (Object) target;
            Object completion = (Object) argument;

            // Completes only when the counter reads zero at this moment; otherwise nothing
            // happens.
            if ((Integer) OtherVersion.call(OtherVersion.field(pendingWork, "counter"), "get") == 0) {
                OtherVersion.call(completion, "complete");
            }
            return Unit.INSTANCE;
        }
        
        case 27: {
            Context ctx = (Context) target;
            Object dataStoreFile = (Object) argument;

            // getClass throws NullPointerException for a null context.
            ctx.getClass();
            // For the name "settings" the result is <files dir>/datastore/settings.preferences_pb,
            // resolved against the application context.
            String name = ((String) OtherVersion.field(dataStoreFile, "name")).concat(".preferences_pb");
            return new File(ctx.getApplicationContext().getFilesDir(), "datastore/".concat(name));
        }
        
        case 28: {
            Object scatterElements = (Object) target;
            Object action = (Object) argument;

            Object[] elements = (Object[]) OtherVersion.field(scatterElements, "elements");
            long[] meta = (long[]) OtherVersion.field(scatterElements, "metadata");
            // lastGroup is two below the metadata length, so the final metadata word is never
            // read, and a length below 2 skips the loop.
            int lastGroup = meta.length - 2;
            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = meta[group];
                    // Words that fail this mask test are skipped as a whole; otherwise each of
                    // their bytes is examined.
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // iterCount is 8 for every group before lastGroup and 7 at lastGroup.
                        // There (group - lastGroup) is 0, its complement is -1, and the unsigned
                        // shift gives 1. With three metadata words, group 0 checks 8 bytes and
                        // group 1 checks 7.
                        int iterCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int index = 0; index < iterCount; index++) {
                            if ((word & 255) < 128) {
                                // The element index is group * 8 plus the byte position, so group
                                // 1, byte 2 maps to elements[10].
                                OtherVersion.call(action, "accept", elements[(group << 3) + index]);
                            }
                            // Shifting right brings the next slot's byte into the low 8 bits.
                            word = word >> 8;
                        }
                        // Only the last group has a short count, so the scan ends there.
                        if (iterCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            return Unit.INSTANCE;
        }

        default: {
            Object regexWrapper = (Object) target;
            CharSequence charSequence = (CharSequence) argument;

            regexWrapper.getClass();
            charSequence.getClass();
            // Searches from index 0 for the first match and returns a RegexMatch over the input,
            // or null if there is none. Both inputs are null-checked by getClass first.
            Matcher matcher = ((java.util.regex.Pattern) OtherVersion.field(regexWrapper, "pattern")).matcher(charSequence);
            return matcher.find(0) ? new RegexMatch(matcher, charSequence) : null;
        }
    }
  }
}
