package unnamed;

import java.util.Set;
import kotlin.Unit;

/**
 * kind selects how each emitted value is handled. controller must be set before emit is called.
 */
public final class StatusUpdater implements ValueCollector {
    public DictationController controller;
    public final byte kind;

    public StatusUpdater(byte b) {
        this.kind = b;
    }

    @Override
    public final Object emit(Object obj, ContinuationRef continuation) {
        String string;
        String engineName = null;
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DictationPhase next = (DictationPhase) obj;
                EventLog eventLog = this.controller.eventLog;
                String string_arg = next.name();
                EngineKind engine = this.controller.engine;
                if (engine != null) {
                    engineName = engine.name();
                }
                // Recording holds the event log's lock. engineName stays null when no engine is
                // set.
                synchronized (eventLog) {
                    string_arg.getClass();
                    Set keys = EventLog.KNOWN_KEYS;
                    eventLog.record("state", string_arg, engineName, null, EmptyAttributes.INSTANCE);
                }
                return unit;
            case 1:
                SnapshotState next2 = (SnapshotState) obj;
                DictationController self2 = this.controller;
                DictationPhase value = ((SessionState) self2.state.getValue()).phase;
                SnapshotState prev = self2.transcriptStore;
                value.getClass();
                next2.getClass();
                boolean newScan = false;
                // A new snapshot cancels the job and resets only in PERMISSION_REPAIR, and only
                // when a different earlier snapshot exists. The first snapshot is just stored.
                if (value == DictationPhase.PERMISSION_REPAIR && prev != null && !prev.equals(next2)) {
                    newScan = true;
                }
                // The new snapshot is stored before resetState runs.
                self2.transcriptStore = next2;
                if (newScan) {
                    TaskJob current = self2.job;
                    if (current != null) {
                        current.cancel(null);
                    }
                    self2.resetState();
                }
                return unit;
            default:
                ConfigState next3 = (ConfigState) obj;
                StateCell state = this.controller.state;
                // Compare-and-set retry loop. If the state changed between the read and the set,
                // the copy is rebuilt from the fresh value, so a concurrent update is not
                // overwritten.
                while (true) {
                    Object value2 = state.getValue();
                    SessionState sessionState = (SessionState) value2;
                    String str = next3.modelName;
                    // Gives "Loading <model>… Please wait." when a model name is set, otherwise
                    // the on-phone message.
                    if (str != null) {
                        string = StringFormatter.concat("Loading ", str, "… Please wait.");
                    } else {
                        string = "Transcribing on this phone… Please wait.";
                    }
                    if (state.compareAndSet(value2, SessionState.copy(sessionState, null, null, null, 0L, 0.0f, null, null, false, null, null, null, string, null, 98303))) {
                        return unit;
                    }
                }
        }
    }
}
