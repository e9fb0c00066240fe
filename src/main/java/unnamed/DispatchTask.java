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

/**
 * Runs one of several small actions chosen by kind; target and argument must hold the types that
 * kind's case casts them to, or run throws ClassCastException.
 */
public final class DispatchTask implements ContinuationCallback {

  public final int kind;
  public Object target;
  public Object argument;

  public DispatchTask(int kind) {
    this.kind = kind;
  }

  /**
   * Copies the peer's setting at index 3 into the listener's stream limit, or Integer.MAX_VALUE
   * when bit 8 of the mask (index 3) is unset.
   */
  private final Object applyMaxFrameSize() {
    final Http2Session session = (Http2Session) target;
    ObjectRef settingsRef = (ObjectRef) argument;

    SessionListener listener = session.listener;
    PeerSettings settings = (PeerSettings) settingsRef.value;
    settings.getClass();
    // The limit is written under the listener's monitor so readers that lock the listener see the
    // whole update.
    synchronized (listener) {
      listener.streamLimit =
          (settings.mask & 8) != 0
              ? settings.values[3]
              : Integer.MAX_VALUE;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke() {
    switch (kind) {


        case 0: {
            final AccessibilityWatcher watcher = (AccessibilityWatcher) target;
            AccessibilityManager accessibilityManager = (AccessibilityManager) argument;

            // The state listener is always removed; the touch and services listeners only when the
            // watcher holds one.
            accessibilityManager.removeAccessibilityStateChangeListener(watcher);
            TouchListener touchListener = watcher.touchListener;
            if (touchListener != null) {
              accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
            }
            ServicesListener servicesListener = watcher.servicesListener;
            if (servicesListener != null) {
              accessibilityManager.removeAccessibilityServicesStateChangeListener(servicesListener);
            }
            return Unit.INSTANCE;
        }
        
        case 1: {
            ObjectRef objectRef = (ObjectRef) target;
            ContinuationCallback continuationCallback = (ContinuationCallback) argument;

            Object obj = continuationCallback.run();
            objectRef.value = obj;
            return Unit.INSTANCE;
        }
        
        case 2: {
            ChannelReceiver channelReceiver = (ChannelReceiver) target;

            channelReceiver.receive(argument);
            return Unit.INSTANCE;
        }
        
        case 3: {
            ToggleController toggleController = (ToggleController) target;
            ContinuationCallback continuationCallback = (ContinuationCallback) argument;

            toggleController.callback = continuationCallback;
            return Unit.INSTANCE;
        }
        
        case 4: {
            BackgroundNode backgroundNode = (BackgroundNode) target;
            DrawScopeNode drawScopeNode = (DrawScopeNode) argument;

            backgroundNode.pendingPainter = backgroundNode.layoutDirectionState.createOutline(drawScopeNode.canvasScope.size(), drawScopeNode.getLayoutDirection(), drawScopeNode);
            return Unit.INSTANCE;
        }
        
        case 5: {
            TrackerToken token = (TrackerToken) target;
            TrackerListener listener = (TrackerListener) argument;

            ReceiverTracker tracker = token.tracker;
            synchronized (tracker.lock) {
              // The receiver is unregistered only when this call removed the last listener;
              // removing an unknown listener changes nothing.
              if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                Logger.get().debug(Tags.TRACKER, tracker.getClass()
                    .getSimpleName().concat(": unregistering receiver"));
                tracker.appContext.unregisterReceiver(tracker.receiver);
              }
            }
            return Unit.INSTANCE;
        }
        
        case 6: {
            TextFieldValue textFieldValue = (TextFieldValue) target;
            CoroutineContext coroutineContext = (CoroutineContext) argument;

            // The value is written back only when selection or composition differs, so an equal
            // value triggers no state write.
            if (!TextRanges.equal(textFieldValue.selection, ((TextFieldValue) coroutineContext.getValue()).selection) ||
                !StringsKt.areEqual(textFieldValue.composition, ((TextFieldValue) coroutineContext.getValue()).composition)) {
              coroutineContext.setValue(textFieldValue);
            }
            return Unit.INSTANCE;
        }
        
        case 7: {
            CoroutineScope coroutineScope = (CoroutineScope) target;
            TargetHandle targetHandle = (TargetHandle) argument;

            ExceptionsKt.launch(coroutineScope, null, null, new LaunchBlock(targetHandle, null, 0), 3);
            // Returns TRUE after only starting the coroutine; the launched work may still be
            // running.
            return Boolean.TRUE;
        }
        
        case 8: {
            WorkRuntime runtime = (WorkRuntime) target;
            UUID uuid = (UUID) argument;

            WorkStore store = runtime.store;
            store.getClass();
            TaskDispatcher dispatcher = new TaskDispatcher(14);
            dispatcher.target = runtime;
            dispatcher.argument = uuid;
            // The fence publishes the dispatcher's fields before another thread can reach it
            // through the task.
            VarHandle.storeStoreFence();

            RunnableTask runnableTask = new RunnableTask(29);
            runnableTask.delegate = dispatcher;
            VarHandle.storeStoreFence();
            // The store work runs in one transaction before the schedulers are told, so scheduling
            // sees the committed state.
            store.runInTransaction(runnableTask);
            Schedulers.schedule(runtime.configuration, runtime.store, runtime.schedulers);
            return Unit.INSTANCE;
        }
        
        case 9: {
            Action0 action0 = (Action0) target;

            action0.invoke(argument);
            return Unit.INSTANCE;
        }
        
        case 10: {
            SlotSearch search = (SlotSearch) target;
            Object object = (Object) argument;
            Composer composer = search.composer;
            SlotTable anchor = composer.slotTable;
            SlotReader reader = anchor.openReader();
            SlotLocation location = null;
            try {
              // Finds the first group whose key, or any slot of it, is the object itself or a
              // KeyedObject wrapping it; a group key match has no slot index.
              for (int i = 0; i < anchor.groupsSize; i++) {
                if (reader.hasObjectKey(i)) {
                  Object key = reader.objectKey(i);
                  if ((key == object || (key instanceof KeyedObject ? ((KeyedObject) key).value : null) == object)) {
                    location = new SlotLocation(i, (Integer) null);
                    break;
                  }
                }
                int start = SlotTables.dataAnchor(i, reader.groups);
                // Slot count is the next group's data anchor (word 4 of its 5-int record) minus
                // this one's, or the total slot count for the last group.
                int count = (i + 1 < reader.groupCount ? reader.groups[5 * (i + 1) + 4] : reader.slotCount) - start;
                int j = 0;
                while (j < count) {
                  int i2 = j + 1;
                  Object slot = reader.slotAt(i, j);
                  if ((slot == object || (slot instanceof KeyedObject ? ((KeyedObject) slot).value : null) == object)) {
                    location = new SlotLocation(i, j);
                    break;
                  }
                  j = i2;
                }
                if (location != null) {
                  break;
                }
              }
            } finally {
              // The reader is closed even if the search throws.
              reader.close();
            }
            // With no match the trace holds only an empty path.
            List arrayList = EmptyList.INSTANCE;
            if (location != null) {
              int i = location.group;
              Integer j = location.slot;
              SlotReader slots = anchor.openReader();
              List path;
              try {
                path = SlotPaths.collect(slots, i, j);
              } finally {
                slots.close();
              }
              // The path to the found slot comes first, followed by the composer's current trace.
              arrayList = ListOps.plus(path, composer.currentTrace());
            }
            SlotTrace trace = new SlotTrace(arrayList, composer.compoundKey);
            return trace;
        }
        
        case 11: {
            Measurer measurer = (Measurer) target;
            ContinuationCallback callback = (ContinuationCallback) argument;

            return PackedSize.box(SizeMath.round(measurer.measure((MeasureInput) callback.run())));
        }
        
        case 12: {
            CloseRegistry registry = (CloseRegistry) target;
            ResourceCloser resourceCloser = (ResourceCloser) argument;

            registry.onClose.invoke(resourceCloser);
            return Unit.INSTANCE;
        }
        
        case 13: {
            StreamState streamState = (StreamState) target;
            Action0 action0 = (Action0) argument;

            UUID uuid = streamState.id;
            // The callback is skipped entirely when the stream has no id.
            if (uuid != null) {
                String s = uuid.toString();

                action0.invoke(s);
            }
            return Unit.INSTANCE;
        }
        
        case 14: {
            ObjectRef objectRef = (ObjectRef) target;
            FlowSource source = (FlowSource) argument;

            objectRef.value = FlowSupport.resolve(source, FlowDefaults.DEFAULT);
            return Unit.INSTANCE;
        }
        
        case 15: {
            ManagedActivityResultLauncher host = (ManagedActivityResultLauncher) target;
            Context context = (Context) argument;

            Intent intent = new Intent(context, QrPairingActivity.class);
            host.launch(intent);
            return Unit.INSTANCE;
        }
        
        case 16: {
            Action0 action = (Action0) target;
            String s = (String) argument;

            action.invoke(s);
            return Boolean.TRUE;
        }
        
        case 17: {
            Http2Session session = (Http2Session) target;
            StreamChannel stream = (StreamChannel) argument;

            try {
                // The dead throw lets the compiler accept the IOException catch below.
                if (false) {
                    throw (IOException) null;
                }
                SessionListener listener = session.listener;
                stream.getClass();
                stream.close(StreamError.REFUSED_STREAM, null);
            } catch (IOException e) {
                StrictTrustRootIndex platform = PlatformBase.current;
                String message = "Http2Connection.Listener failure for " + session.connectionName;
                platform.getClass();
                Log.i("OkHttp", message, e);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    stream.close(StreamError.PROTOCOL_ERROR, e);
                } catch (IOException e2) {
                    /* Ignore. */
                }
            }
            return Unit.INSTANCE;
        }
        
        case 18: {
            SettingsListener settingsListener = (SettingsListener) target;
            PeerSettings newSettings = (PeerSettings) argument;

            ObjectRef settingsRef = new ObjectRef();
            Http2Session session = (Http2Session) settingsListener.connection;
            long delta;
            StreamChannel[] streamsToNotify = null;
            // The writer lock is taken before the session lock, and both are held while settings
            // are merged and sent, so no frame goes out between the change and its
            // acknowledgement.
            synchronized (session.writer) {
              synchronized (session) {
                PeerSettings oldSettings = session.peerSettings;
                PeerSettings mergedSettings = new PeerSettings();
                oldSettings.getClass();
                // Ten indices are merged: old values first, then any index set in the new settings
                // overrides them.
                for (int j = 0; j < 10; j++) {
                  if ((1 << j & oldSettings.mask) != 0) {
                    mergedSettings.set(j, oldSettings.values[j]);
                  }
                }
                for (int j = 0; j < 10; j++) {
                  if ((1 << j & newSettings.mask) != 0) {
                    mergedSettings.set(j, newSettings.values[j]);
                  }
                }
                settingsRef.value = mergedSettings;
                // Window delta in long, e.g. 65535 to 131070 gives +65535 added to every open
                // stream's send window.
                delta = (long) mergedSettings.windowSize() - oldSettings.windowSize();
                if (delta != 0 && !session.streams.isEmpty()) {
                  streamsToNotify = (StreamChannel[]) session.streams.values().toArray(new StreamChannel[0]);
                }
                PeerSettings appliedSettings = (PeerSettings) settingsRef.value;
                appliedSettings.getClass();
                session.peerSettings = appliedSettings;
                final TaskQueue queue = session.settingsQueue;
                String name = session.connectionName + " onSettings";
                final DispatchTask dispatchTask = new DispatchTask(19);
                dispatchTask.target = session;
                dispatchTask.argument = settingsRef;
                VarHandle.storeStoreFence();
                // Applying the frame-size limit is queued, not run here, so the listener is not
                // called under the session locks.
                TaskQueue.schedule(queue, name, 0L, dispatchTask, 6);
              }
              try {
                session.writer.applySettings((PeerSettings) settingsRef.value);
              } catch (IOException e) {
                StreamError error = StreamError.PROTOCOL_ERROR;
                session.close(error, error, e);
              }
            }
            // Send windows are adjusted after the locks are released; waiters are woken only when
            // the window grew.
            if (streamsToNotify != null) {
              int length = streamsToNotify.length;
              for (int index = 0; index < length; index++) {
                StreamChannel stream = streamsToNotify[index];
                synchronized (stream) {
                  stream.sendWindow += delta;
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
            ItemScope itemScope = (ItemScope) argument;

            ItemConfig config = (ItemConfig) lazyValue.getValue();
            ItemLayout layout = new ItemLayout((LayoutSpec) itemScope.owner.state.getValue(), config);
            ItemBinding binding = new ItemBinding();
            binding.scope = itemScope;
            binding.config = config;
            binding.layout = layout;
            VarHandle.storeStoreFence();
            return binding;
        }
        
        case 21: {
            SourceSpec spec = (SourceSpec) target;
            SourceOptions options = (SourceOptions) argument;

            return new SourceNode(spec, MapsKt.emptyMap(), options);
        }
        
        case 22: {
            Action0 action = (Action0) target;
            ModelSelection selection = (ModelSelection) argument;

            action.invoke(selection.model);
            return Unit.INSTANCE;
        }
        
        case 23: {
            DictationViewModel dictationViewModel = (DictationViewModel) target;
            CoroutineContext coroutineContext = (CoroutineContext) argument;

            CoroutineScope scope = MicPermissionCheck.scopeOf(dictationViewModel);
            ExceptionsKt.launch(scope, null, null, new DictationTask(dictationViewModel, null, 1), 3);
            // The flag is cleared right after the launch, not when the task finishes.
            JobKt.setFlag(coroutineContext, false);
            return Unit.INSTANCE;
        }
        
        case 24: {
            CoroutineContext screenState = (CoroutineContext) target;
            CoroutineContext statusState = (CoroutineContext) argument;

            screenState.setValue(DictationScreen.SETTINGS);
            statusState.setValue(SettingsPage.DICTATION);
            return Unit.INSTANCE;
        }
        
        case 25: {
            SheetHolder sheetHolder = (SheetHolder) target;
            CoroutineScope coroutineScope = (CoroutineScope) argument;

            Object expandedValue = sheetHolder.anchors.confirmChange.invoke(SheetPosition.PartiallyExpanded);
            // The coroutine starts only when confirmChange accepts PartiallyExpanded; TRUE is
            // returned either way.
            if (((Boolean) expandedValue).booleanValue()) {
                ExceptionsKt.launch(coroutineScope, null, null, new SheetTask(sheetHolder, null, 7), 3);
            }
            return Boolean.TRUE;
        }
        
        case 26: {
            PendingWork pendingWork = (PendingWork) target;
            Completion completion = (Completion) argument;

            if (((AtomicCount) pendingWork.counter).get() == 0) {
                // Completes only when no pending work is counted at this moment.
                completion.complete();
            }
            return Unit.INSTANCE;
        }
        
        case 27: {
            Context ctx = (Context) target;
            DataStoreFile dataStoreFile = (DataStoreFile) argument;

            ctx.getClass();
            String name = dataStoreFile.name.concat(".preferences_pb");
            // For name "settings" the file is files/datastore/settings.preferences_pb under the
            // application context.
            return new File(ctx.getApplicationContext().getFilesDir(), "datastore/".concat(name));
        }
        
        case 28: {
            ScatterElements scatterElements = (ScatterElements) target;
            ElementAction action = (ElementAction) argument;

            Object[] elements = scatterElements.elements;
            long[] meta = scatterElements.metadata;
            // The metadata array has one trailing word beyond the last group to scan.
            int lastGroup = meta.length - 2;
            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = meta[group];
                    // Skips a word in which every byte has the high bit set, meaning all 8 slots
                    // are empty or deleted.
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // For the last group this gives 7 instead of 8, so the final byte is not
                        // visited and iteration then stops.
                        int iterCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int index = 0; index < iterCount; index++) {
                            if ((word & 255) < 128) {
                                action.accept(elements[(group << 3) + index]);
                            }
                            word = word >> 8;
                        }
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
            RegexWrapper regexWrapper = (RegexWrapper) target;
            CharSequence charSequence = (CharSequence) argument;

            regexWrapper.getClass();
            charSequence.getClass();
            Matcher matcher = regexWrapper.pattern.matcher(charSequence);
            // Returns null when the pattern has no match anywhere in the input.
            return matcher.find(0) ? new RegexMatch(matcher, charSequence) : null;
        }
    }
  }
}
