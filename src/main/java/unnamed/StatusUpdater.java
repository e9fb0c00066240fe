/*
 * A flow collector bound to a DictationController, whose kind byte picks how each emitted value
 * updates that controller. Kind 0 records a phase change in the event log. Kind 1 tracks the
 * transcript store and restarts a repairing session when the store changes. Any other kind
 * rewrites the status text inside the shared state flow. The controller field must be set before
 * emit is called, because every branch reads it, and every branch returns Unit.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusUpdater implements FlowCollector {
    public DictationController controller;
    public final byte kind;

    public StatusUpdater(byte b) {
        this.kind = b;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String string;
        String engineName = null;
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DictationPhase next = (DictationPhase) obj;
                Object eventLog = OtherVersion.field(this.controller, "eventLog");
                String string_arg = next.name();
                Enum engine = (Enum) OtherVersion.field(this.controller, "engine");
                // engineName stays null when no engine is set, and the log entry is recorded
                // without one.
                if (engine != null) {
                    engineName = engine.name();
                }
                // The entry is written while holding the log's monitor, so entries from concurrent
                // emitters do not interleave.
                synchronized (eventLog) {
                    string_arg.getClass();
                    Set keys = (Set) OtherVersion.staticField("unnamed.EventLog", "KNOWN_KEYS");
                    OtherVersion.call(eventLog, "record", "state", string_arg, engineName, null, OtherVersion.staticField("unnamed.EmptyAttributes", "INSTANCE"));
                }
                return unit;
            case 1:
                Object next2 = obj;
                DictationController self2 = this.controller;
                DictationPhase value = ((DictationState) self2.getState().getValue()).getPhase();
                Object prev = OtherVersion.field(self2, "transcriptStore");
                value.getClass();
                next2.getClass();
                boolean newScan = false;
                // A reset happens only when the session is in PERMISSION_REPAIR and an earlier
                // store exists that differs from the new one; the first value ever seen never
                // triggers it.
                if (value == DictationPhase.PERMISSION_REPAIR && prev != null && !prev.equals(next2)) {
                    newScan = true;
                }
                // The new store is saved whether or not a reset follows.
                OtherVersion.set(self2, "transcriptStore", next2);
                if (newScan) {
                    // Any running job is cancelled before the state is reset.
                    kotlinx.coroutines.Job current = self2.getJob();
                    if (current != null) {
                        current.cancel(null);
                    }
                    self2.resetState();
                }
                return unit;
            default:
                ConfigState next3 = (ConfigState) obj;
                kotlinx.coroutines.flow.MutableStateFlow state = this.controller.getState();
                // Compare-and-set loop: the status text is rebuilt against the latest state and
                // retried until no concurrent update intervenes, and every other field keeps its
                // current value.
                while (true) {
                    Object value2 = state.getValue();
                    DictationState sessionState = (DictationState) value2;
                    String str = next3.loadingName;
                    // A loading name X gives "Loading X… Please wait."; without a name, the
                    // on-device transcription message is used.
                    if (str != null) {
                        string = StringFormatter.concat("Loading ", str, "… Please wait.");
                    } else {
                        string = "Transcribing on this phone… Please wait.";
                    }
                    if (state.compareAndSet(value2, sessionState.copy(sessionState.getSessionId(), sessionState.getPhase(), sessionState.getIssues(),
                            sessionState.getRepairTarget(), sessionState.getDownloadProgress(), sessionState.getStartedAt(), sessionState.getLatency(),
                            sessionState.getLevel(), sessionState.getLabel(), sessionState.getDevice(), sessionState.isStreaming(), sessionState.getNearLimit(),
                            sessionState.getLiveTranscript(), sessionState.getTranscriptionProgress(), string, sessionState.getTarget(), sessionState.getTargetInfo(),
                            sessionState.getSuccessMessage(), sessionState.getHighlightedDeliveryId(), sessionState.getLastCorrectionOptions(), sessionState.getError()))) {
                        return unit;
                    }
                }
        }
    }
}
